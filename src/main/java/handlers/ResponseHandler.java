package handlers;

import android.app.Activity;
import android.widget.Toast;

import app.core.AppContext;
import app.result.DownloadCallback;

/** The answer to the delete-account request (kind 3): on success the user is signed out and the screen closes; a failure is shown. */
public final class ResponseHandler implements DownloadCallback {
    public final int kind;
    public final Activity activity;

    public ResponseHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        // The stored user is cleared before the screen closes.
        AppContext.setUser(0, null);
        this.activity.finish();
    }

    @Override
    public final void onError(Object error) {
        // On failure the screen stays open, so the request can be made again.
        app.util.AppHelpers.q(Toast.LENGTH_SHORT, String.valueOf(error));
    }
}
