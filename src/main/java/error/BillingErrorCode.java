package error;

/** Purchase failures posted on the event hub. */
public enum BillingErrorCode {
    /** No product details are known for the product asked for. */
    SKUS_ERR
}
