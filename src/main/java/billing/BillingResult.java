package billing;

/** Outcome of a billing call: the response code (0 = OK) and a debug message. */
public final class BillingResult {

    public int responseCode;

    public String debugMessage;

    @Override
    public String toString() {
        // A code of 0 with message "ok" gives "BillingResult [0]: ok".
        return "BillingResult [" + responseCode + "]: " + debugMessage;
    }
}
