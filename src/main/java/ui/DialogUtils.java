package ui;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public final class DialogUtils {
    private DialogUtils() {
    }

    /** Dismisses a shown dialog or dialog fragment; one already gone is left alone. */
    public static void dismiss(Object dialog) {
        if (dialog instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) dialog;
            if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            }
        } else if (dialog instanceof Dialog) {
            Dialog plain = (Dialog) dialog;
            if (plain.isShowing()) {
                plain.dismiss();
            }
        }
    }
}
