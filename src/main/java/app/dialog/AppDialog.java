package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog with a title and a message and no buttons, e.g. why a permission is being asked for
 * while the system asks for it.
 */
public class AppDialog extends DialogFragment {

    /**
     * The texts are stored as arguments, so they survive the dialog being recreated after a
     * configuration change.
     */
    public static AppDialog create(String title, String message) {
        AppDialog dialog = new AppDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if there are no arguments, so build the dialog through create.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .create();
    }

    /**
     * Does nothing when the activity is finishing or its state is already saved.
     */
    public void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Showing after state is saved would throw; the dialog is skipped instead.
        if (manager.isStateSaved()) {
            return;
        }
        // Every instance uses the same tag.
        show(manager, "AppDialog");
    }
}
