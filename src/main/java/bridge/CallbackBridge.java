package bridge;

import app.result.DownloadCallback;

/** Passes a backend reply on to another callback; kind 17 forwards result and error unchanged. */
public final class CallbackBridge implements DownloadCallback {
    public final int kind;
    public final Object target;

    public CallbackBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        // Every kind, 17 or not, forwards the value unchanged. A target that is not a
        // DownloadCallback fails with ClassCastException.
        switch (kind) {
            case 17:
            default:
                ((DownloadCallback) target).onResult(value);
        }
    }

    @Override
    public final void onError(Object error) {
        switch (kind) {
            case 17:
            default:
                ((DownloadCallback) target).onError(error);
        }
    }
}
