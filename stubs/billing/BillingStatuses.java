// Stand-in for Play Billing's table of fixed results.
package billing;

public final class BillingStatuses {
    public static final BillingStatus TIMEOUT = new BillingStatus(-3, "Timeout communicating with service.");

    private BillingStatuses() {
    }
}
