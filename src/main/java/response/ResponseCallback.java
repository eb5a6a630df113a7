package response;

import com.velritec.pdf.R;
import android.app.Activity;

import app.result.DownloadCallback;
import logging.AppLog;

/**
 * The answer to a request sent from a screen; kind 21: the complaint was received, the user is
 * told so and the complaint screen closes.
 */
public final class ResponseCallback implements DownloadCallback {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        // Every kind, not just 21, takes this branch; value is ignored, and target must be an
        // Activity.
        switch (this.kind) {
            default:
                app.util.AppHelpers.r(R.string.complaint_submitted);
                ((Activity) this.target).finish();
                return;
        }
    }

    @Override
    public final void onError(Object error) {
        // The screen stays open so the user can send again.
        AppLog.error(error);
        M5.ToastHolder.showMessage(error);
    }
}
