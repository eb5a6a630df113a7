/*
 * Reports an error to a ResultCallback when run. Kind 0 first shows the request-failed string
 * through AppHelpers.r and tolerates a null callback. Any other kind calls onError directly, so it
 * needs a non-null callback.
 */
package app.callbacks;

import com.velritec.pdf.R;
import app.result.ResultCallback;

public final class CallbackRunner implements Runnable {
    public final ResultCallback callback;
    public final int kind;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                app.util.AppHelpers.r(R.string.request_failed);
                ResultCallback cb = this.callback;
                // With a null callback, kind 0 only shows the message.
                if (cb != null) {
                    cb.onError(this.value);
                    return;
                }
                return;
            default:
                this.callback.onError(this.value);
                return;
        }
    }

    public CallbackRunner(ResultCallback callback, Object obj, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = obj;
    }
}
