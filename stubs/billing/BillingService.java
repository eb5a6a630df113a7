// Stand-in for Play Billing's client: connection state and the failures it logged. Nothing
// connects here, so no purchases are ever reported.
package billing;

import android.app.Activity;
import android.util.Log;

public final class BillingService {
    public volatile int state;
    public BillingStatus lastFailure;

    public void setState(int newState) {
        state = newState;
    }

    public void logFailure(int reason, int operation, BillingStatus status) {
        lastFailure = status;
        Log.w("BillingClient", "failure " + reason + "/" + operation + ": " + status.debugMessage);
    }

    /** Starts a purchase flow: without a store connection it answers "billing unavailable" (3). */
    public BillingResult d(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult();
        result.responseCode = 3;
        result.debugMessage = "Billing service unavailable on device.";
        Log.w("BillingClient", "launchBillingFlow: " + result.debugMessage);
        return result;
    }
}
