package app.base;

import androidx.fragment.app.DialogFragment;

public final class DialogUtil {

    /**
     * Closes the dialog, also when its activity state is already saved.
     */
    public static void dismiss(DialogFragment dialog) {
        // Every dialog closes through DialogHelper, so all of them close the same way.
        app.imageutil.DialogHelper.dismissSafely(dialog);
    }
}
