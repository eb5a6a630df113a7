package util;

import androidx.fragment.app.DialogFragment;

public abstract class DialogHelper {

    /**
     * Closes the dialog if it is showing; a dialog whose state was already saved is closed
     * without throwing.
     */
    public static void dismiss(DialogFragment dialog) {
        if (dialog == null || dialog.getFragmentManager() == null) {
            return;
        }
        dialog.dismissAllowingStateLoss();
    }
}
