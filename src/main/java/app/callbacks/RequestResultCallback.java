package app.callbacks;

import com.velritec.pdf.R;
import android.app.Activity;
import android.widget.Toast;

import app.result.DownloadCallback;
import billing.BillingManager;

/**
 * The app's request callbacks, merged here by the shrinker; the kind selects the role:
 * 4 feedback sent (thank the user, close the feedback screen), 24 account cancelled (sign the
 * user out, close the screen), 6 a dialog's result holder that hands results on to Y.
 */
public final class RequestResultCallback implements DownloadCallback {
    /**
     * Set from kind; it selects the branch in both methods.
     */
    public final int X;
    public final Object Y;

    public RequestResultCallback(int kind, Object target) {
        this.X = kind;
        this.Y = target;
    }

    @Override
    public void onResult(Object value) {
        switch (this.X) {
            case 4:
                app.util.AppHelpers.s(R.string.feedback_submitted, null);
                ((Activity) this.Y).finish();
                return;
            case 24:
                // The account is gone: its session ends as a logout ends it.
                BillingManager.getInstance().logout();
                ((Activity) this.Y).finish();
                return;
            default:
                // Any other kind forwards the result only when Y is itself a DownloadCallback;
                // otherwise the result is dropped.
                if (this.Y instanceof DownloadCallback) {
                    ((DownloadCallback) this.Y).onResult(value);
                }
                return;
        }
    }

    @Override
    public void onError(Object error) {
        switch (this.X) {
            case 4:
            case 24:
                // For kinds 4 and 24, an error shows its text and leaves the screen open.
                app.util.AppHelpers.q(Toast.LENGTH_SHORT, String.valueOf(error));
                return;
            default:
                if (this.Y instanceof DownloadCallback) {
                    ((DownloadCallback) this.Y).onError(error);
                }
                return;
        }
    }
}
