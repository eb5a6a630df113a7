// Stand-in for a Google UMP consent SDK internal (R8-renamed): OnConsentFormDismissedListener,
// passing the form error (null when none) to the app's callback.
package listener;

import app.worker.ConfirmCallback;

public final class DismissListener implements consent.FormCallback {
    public final ConfirmCallback callback;

    public DismissListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void onDismissed(Object formError) {
        callback.onDone(formError);
    }

    /** A form that failed to load counts as dismissed with that error. */
    @Override
    public void onError(Object formError) {
        onDismissed(formError);
    }
}
