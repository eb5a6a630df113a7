package app.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.base.ManagedDialogFragment;

/** Base of the app's dialogs: shown under their own tag, told the user's answer through callback. */
public class BaseDialogFragment extends ManagedDialogFragment {

    /** Told whether the user confirmed or cancelled. */
    public c6.ActionCallback callback;

    /** Shows the dialog in the activity unless it is gone or has saved its state. */
    public void show(Activity activity) {
        // Only a FragmentActivity has the support fragment manager the dialog needs. Anything else
        // is ignored without a word.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Committing after the state is saved throws IllegalStateException. An instance that is
        // already added is not shown twice.
        if (manager.isStateSaved() || isAdded()) {
            return;
        }
        show(manager, getFragmentTag());
    }

    public void display(Activity activity) {
        show(activity);
    }

    /**
     * Same as dismissSafely, kept for callers that use this name.
     */
    public static void dismissDialog(ManagedDialogFragment dialog) {
        dismissSafely(dialog);
    }
}
