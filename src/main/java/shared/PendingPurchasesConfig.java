package shared;

/** Kind 3: the billing client's pending-purchases setting. Kind 25: a node of the pay flow. */
public final class PendingPurchasesConfig {
    public final int kind;

    public PendingPurchasesConfig(int kind) {
        this.kind = kind;
    }
}
