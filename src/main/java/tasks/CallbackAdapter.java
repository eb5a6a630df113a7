package tasks;

import app.ads.AdCallback;

/**
 * Completion of an app-open ad. Kind 23 passes the completion on to the wrapped adapter; any other
 * kind runs the wrapped Runnable.
 */
public final class CallbackAdapter implements AdCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 23:
                if (this.target != null) {
                    ((CallbackAdapter) this.target).onComplete();
                }
                return;
            default:
                if (this.target != null) {
                    ((Runnable) this.target).run();
                }
                return;
        }
    }
}
