package handlers;

import android.app.Activity;
import android.widget.Toast;

import app.dialog2.LoadingDialog;
import app.result.DownloadCallback;

import com.velritec.pdf.R;

/** The answer to a feedback submission (kind 3): the loading dialog closes; on success the screen closes too. */
public final class ResponseCallback implements DownloadCallback {
    public final int kind;
    public final Activity activity;

    public ResponseCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        // The dismiss runs on both paths, so neither a result nor an error leaves the dialog
        // showing.
        LoadingDialog.postDismiss();
        app.util.AppHelpers.r(R.string.feedback_sent);
        // kind is not checked, so every result closes the screen.
        this.activity.finish();
    }

    @Override
    public final void onError(Object error) {
        LoadingDialog.postDismiss();
        // String.valueOf turns a null error into "null" rather than throwing.
        app.util.AppHelpers.q(Toast.LENGTH_SHORT, String.valueOf(error));
    }
}
