package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;

import app.action.ActionCallback;

/** Simple system dialogs. */
public final class DialogUtils {

    /** Asks the question; OK reports onConfirm, cancel or back reports onCancel. */
    public static void showConfirm(String title, String message, Activity activity, ActionCallback callback) {
        // Nothing is shown for a finishing or destroyed activity, and the callback is never
        // called.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // callback must not be null. The cancel button and back each report onCancel once; the
        // button dismisses rather than cancels.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
