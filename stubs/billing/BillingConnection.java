// Stand-in for Play Billing's service connection and its setup listener.
package billing;

public final class BillingConnection {
    public interface Listener {
        void onBillingSetupFinished(BillingStatus status);
    }

    public final BillingService service;
    public final Listener listener;

    public BillingConnection(BillingService service, Listener listener) {
        this.service = service;
        this.listener = listener;
    }

    public void notifyResult(BillingStatus status) {
        listener.onBillingSetupFinished(status);
    }
}
