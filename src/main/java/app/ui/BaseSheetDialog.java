package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dialogs.SheetDialogFragment;

/** Bottom sheet dialog shown on an activity under its class name as tag. */
public class BaseSheetDialog extends SheetDialogFragment {
    /**
     * A sheet already shown under the same tag is replaced. Does nothing when the activity is
     * finishing or has saved its state.
     */
    public void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Once state is saved nothing is shown, even though the commit below would allow state
        // loss.
        if (manager.isStateSaved()) {
            return;
        }
        // The simple class name is the tag, so instances of one subclass replace each other.
        String tag = getClass().getSimpleName();
        Fragment existing = manager.findFragmentByTag(tag);
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // The remove and the add share one transaction, so a single tag never holds two sheets.
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
