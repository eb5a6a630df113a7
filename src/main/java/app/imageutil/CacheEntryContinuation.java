/*
 * Carries fetchEntry's suspended state: its label, last result and one saved value. m stores the
 * resumed result, sets the label's sign bit to flag a resumption, and calls fetchEntry again with
 * this object.
 */
package app.imageutil;

// Continuation state for EmailLoginCallback.fetchEntry
public final class CacheEntryContinuation extends I7.c_2 {

    public final EmailLoginCallback owner;

    public int label;

    public Object result;

    public Object savedValue;

    public CacheEntryContinuation(EmailLoginCallback owner, I7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEntry(null, null, this);
    }
}
