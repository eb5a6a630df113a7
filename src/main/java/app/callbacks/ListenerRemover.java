/*
 * Acts as an event listener for BillingManager. On an event, it unregisters from EventHub the
 * listener stored in the manager's primary slot (kind 0) or secondary slot (other kinds), clears
 * that slot, and then reports a null result to its callback. Kinds other than 0 need the callback
 * to be a ConfirmCallback, because it is cast before use.
 */
package app.callbacks;

import billing.BillingManager;

import a6.EventHub;
import app.event.EventListener;

import app.result.ResultCallback;

import app.worker.ConfirmCallback;

public final class ListenerRemover implements EventListener {
    public final ResultCallback callback;
    public final int kind;
    public final BillingManager owner;

    @Override // app.event.EventListener
    public final void onEvent(eventbus.ResultCallback data) {
        switch (this.kind) {
            case 0:
                // The listener taken off is whatever the manager last stored in the slot, not
                // necessarily this instance. If the slot is already empty, only the callback runs.
                if ((ListenerRemover) this.owner.primaryListener != null) {
                    EventHub.getInstance().remove((ListenerRemover) this.owner.primaryListener);
                    this.owner.primaryListener = null;
                }
                this.callback.onResult(null);
                return;
            default:
                if ((ListenerRemover) this.owner.secondaryListener != null) {
                    EventHub.getInstance().remove((ListenerRemover) this.owner.secondaryListener);
                    this.owner.secondaryListener = null;
                }
                ConfirmCallback cb = (ConfirmCallback) this.callback;
                cb.onResult(null);
                return;
        }
    }

    public ListenerRemover(BillingManager billingManager, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.owner = billingManager;
        this.callback = resultCallback;
    }
}
