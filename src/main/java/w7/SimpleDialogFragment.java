package w7;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import app.ui.base.DialogKeyListener;

/** Plain dialog fragment; its dialog's keys go through DialogKeyListener's default branch. */
public class SimpleDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this, 3));
        }
    }
}
