package helpers;

/** Kind 16: parameters of a consume call (the purchase token). */
public final class ConsumeParams {
    public final int kind;
    /**
     * Null until set; fill it in before the consume call.
     */
    public String purchaseToken;

    public ConsumeParams(int kind) {
        this.kind = kind;
    }
}
