// Stand-in for Play Billing's BillingResult (response code and debug message of a billing call).
package app.billingapi;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
