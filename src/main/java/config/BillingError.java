package config;

/** Billing failures reported to analytics. */
public enum BillingError {
    /**
     * Declaration order sets ordinal(), so add new values at the end.
     */
    INIT_ERR,
    SKUS_EMPTY,
    SKUS_ERR
}
