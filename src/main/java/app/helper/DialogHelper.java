package app.helper;

import androidx.fragment.app.DialogFragment;

public final class DialogHelper {

    /**
     * Closes the dialog, also when its activity state is already saved.
     */
    public static void dismiss(DialogFragment dialog) {
        // Delegates to the imageutil helper of the same name.
        app.imageutil.DialogHelper.dismissSafely(dialog);
    }
}
