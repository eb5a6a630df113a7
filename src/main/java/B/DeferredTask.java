package B;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.base.ManagedDialogFragment;

/**
 * Work posted to run later, by kind; 28: shows a dialog fragment over an activity unless the
 * dialog is already showing or the activity can no longer take fragments.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ManagedDialogFragment dialog = (ManagedDialogFragment) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                if (activity.isFinishing() || activity.isDestroyed() || dialog.isDialogShowing()) {
                    return;
                }
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager.isStateSaved()) {
                    return;
                }
                dialog.show(manager, dialog.getFragmentTag());
            }
        }
    }
}
