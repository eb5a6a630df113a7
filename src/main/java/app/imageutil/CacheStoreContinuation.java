/*
 * Holds storeEntry's label and resumed result. m stores the result, marks the label with its sign
 * bit, and calls storeEntry again passing itself, which then continues from the saved label.
 */
package app.imageutil;

// Continuation state for EmailLoginCallback.storeEntry
public final class CacheStoreContinuation extends I7.c_2 {

    public final EmailLoginCallback owner;

    public int label;

    public Object result;

    public CacheStoreContinuation(EmailLoginCallback owner, I7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeEntry(null, null, this);
    }
}
