/*
 * Wraps a target DownloadCallback. Kind 0 turns any result into true. Other kinds, on success,
 * start a BillingManager query whose answer reaches the target through a ResultForwarder of kind
 * 1. For both kinds, errors pass to the target unchanged.
 */
package app.callbacks;

import billing.BillingManager;

import app.result.DownloadCallback;

public final class ProxyCallback implements DownloadCallback {
    public final int kind;
    public final DownloadCallback target;

    @Override // app.result.DownloadCallback
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0:
                this.target.onResult(true);
                return;
            default:
                // The incoming value is dropped. The target hears back only after the query
                // completes, getting true on success or the query's error.
                BillingManager.getInstance().query(new ResultForwarder(this, 1));
                return;
        }
    }

    @Override // app.result.DownloadCallback
    public final void onError(Object errorMsg) {
        switch (this.kind) {
            case 0:
                this.target.onError(errorMsg);
                return;
            default:
                this.target.onError(errorMsg);
                return;
        }
    }

    public ProxyCallback(DownloadCallback downloadCallback, int i) {
        this.kind = i;
        this.target = downloadCallback;
    }
}
