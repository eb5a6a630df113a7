/*
 * Holds lookupEntry's label and resumed result. m records the result, sets the label's sign bit so
 * the call counts as a resumption, and re-enters lookupEntry with this object.
 */
package app.imageutil;

// Continuation state for EmailLoginCallback.lookupEntry
public final class CacheLookupContinuation extends I7.c_2 {

    public final EmailLoginCallback owner;

    public Object result;

    public int label;

    public CacheLookupContinuation(EmailLoginCallback owner, I7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupEntry(null, null, this);
    }
}
