/*
 * Relays results back to a ProxyCallback. Kind 0 feeds them into the proxy itself with null
 * values, so the proxy's own kind decides what happens next. Other kinds skip the proxy and go
 * straight to its target, turning any success into true.
 */
package app.callbacks;

import app.result.DownloadCallback;

public final class ResultForwarder implements DownloadCallback {
    public final int kind;
    public final ProxyCallback parent;

    @Override // app.result.DownloadCallback
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0:
                // Passing null is harmless for both proxy kinds, because neither reads the result
                // value.
                this.parent.onResult(null);
                return;
            default:
                Boolean testOk = (Boolean) value;
                this.parent.target.onResult(true);
                return;
        }
    }

    @Override // app.result.DownloadCallback
    public final void onError(Object errorMsg) {
        switch (this.kind) {
            case 0:
                // The error message is replaced by null, so the proxy's target sees onError(null).
                this.parent.onError(null);
                return;
            default:
                this.parent.target.onError(errorMsg);
                return;
        }
    }

    public ResultForwarder(ProxyCallback proxyCallback, int i) {
        this.kind = i;
        this.parent = proxyCallback;
    }
}
