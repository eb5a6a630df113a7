package session;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** A confirmation dialog whose message follows the value it observes (update). */
public class PrivacyConfirmDialog extends DialogFragment {
    private CharSequence message = "";

    public void update(Object value) {
        this.message = value == null ? "" : String.valueOf(value);
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setMessage(this.message);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(this.message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
