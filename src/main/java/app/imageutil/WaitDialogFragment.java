package app.imageutil;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A wait dialog: a spinner with the "text" argument, which the user cannot dismiss. */
public final class WaitDialogFragment extends DialogFragment {
    private boolean finished;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside taps do not close it.
        setCancelable(false);
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setMessage(requireArguments().getString("text"));
        return dialog;
    }

    /** Closes the dialog; one not shown yet closes as soon as it starts. Main thread only. */
    public void finish() {
        // Kept so onStart can close a dialog that was finished before it was shown.
        finished = true;
        DialogHelper.pendingDismissals.remove(getClass().getName());
        if (isAdded()) {
            // Allowing state loss, so finishing after the state is saved does not throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (finished) {
            dismissAllowingStateLoss();
        }
    }
}
