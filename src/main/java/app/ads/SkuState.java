package app.ads;

/**
 * Purchase state of a product, as kept by the billing client.
 */
public enum SkuState {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PENDING,
    SKU_STATE_PURCHASED,
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
