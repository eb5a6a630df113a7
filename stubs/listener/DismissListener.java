// Stand-in for a Google UMP consent SDK internal (R8-renamed): OnConsentFormDismissedListener,
// passing the form error (null when none) to the app's callback.
package listener;

import app.worker.ConfirmCallback;

public final class DismissListener {
    public final ConfirmCallback callback;

    public DismissListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void onDismissed(Object formError) {
        callback.onDone(formError);
    }
}
