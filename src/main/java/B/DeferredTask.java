package B;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.ManagedDialogFragment;

/**
 * Work posted to run later, by kind; 9: hands the WebView start-up result to its handle; 23: watches
 * a fragment's view lifecycle; 28: shows a dialog fragment over an activity unless the dialog is
 * already showing or the activity can no longer take fragments.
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
        // Every kind other than 9 and 23 takes the dialog path, with first and second cast to the
        // dialog and the activity.
        switch (this.kind) {
            case 9:
                ((P.Handle) this.first).onSuccess(this.second);
                return;
            case 23: {
                // A fragment without a view is watched through its own lifecycle.
                Fragment fragment = (Fragment) this.first;
                // getViewLifecycleOwner throws while the fragment has no view, hence the check.
                LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
                owner.getLifecycle().addObserver((LifecycleObserver) this.second);
                return;
            }
            default: {
                ManagedDialogFragment dialog = (ManagedDialogFragment) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                // A finishing or destroyed activity can no longer host the dialog, and a dialog
                // already showing is not shown twice.
                if (activity.isFinishing() || activity.isDestroyed() || dialog.isDialogShowing()) {
                    return;
                }
                FragmentManager manager = activity.getSupportFragmentManager();
                // Committing after the state is saved would throw, so the show is dropped and not
                // retried.
                if (manager.isStateSaved()) {
                    return;
                }
                dialog.show(manager, dialog.getFragmentTag());
            }
        }
    }
}
