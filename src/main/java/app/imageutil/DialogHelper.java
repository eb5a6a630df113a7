package app.imageutil;

import B.DeferredTask;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DialogHelper {
    /**
     * Holds class names of dialogs waiting to be shown; despite the name, entries mean a pending
     * show, and dismissSafely cancels them. It is a plain HashSet, so it is used from the main
     * thread only.
     */
    public static final HashSet pendingDismissals = new HashSet();

    public static final void dismissSafely(DialogFragment dialogFragment) {
        // Cancels any pending deferred show before dismissing, so the dialog does not reappear
        // later.
        pendingDismissals.remove(dialogFragment.getClass().getName());
        if (!dialogFragment.isAdded()) {
            return;
        }
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // getViewLifecycleOwner fails when the fragment has no view, so the fragment's own
        // lifecycle is used in that case.
        Lifecycle.State current = (dialogFragment.getView() != null ? dialogFragment.getViewLifecycleOwner().getLifecycle() : dialogFragment.getLifecycle()).getCurrentState();
        // Dismissing only at RESUMED or later means the fragment's state has not been saved yet.
        if (current.compareTo(resumed) >= 0) {
            dialogFragment.dismiss();
            return;
        }
        // Not resumed yet: dismiss once the view lifecycle reaches onResume
        DialogLifecycleObserver dialogLifecycleObserver = new DialogLifecycleObserver(dialogFragment, 0);
        new Handler(Looper.getMainLooper()).post(new DeferredTask(23, dialogFragment, dialogLifecycleObserver));
    }

    public static final void observeLayout(DialogFragment dialogFragment) {
        dialogFragment.getLifecycle().addObserver(new DialogLifecycleObserver(dialogFragment, 1));
    }

    /** Lays the dialog out as a full-width sheet at the bottom of the screen, as observeLayout. */
    public static final void observeStop(DialogFragment dialogFragment) {
        observeLayout(dialogFragment);
    }

    public static final void applyMaterialDialogStyle(DialogFragment dialogFragment) {
        dialogFragment.getLifecycle().addObserver(new DialogLifecycleObserver(dialogFragment, 2));
    }

    public static final void showDialog(DialogFragment dialogFragment, FragmentManager fragmentManager) {
        // One dialog per class: the class name is the tag, and an existing fragment with that tag
        // blocks a second show.
        if (fragmentManager.findFragmentByTag(dialogFragment.getClass().getName()) != null) {
            return;
        }
        // Showing after the state is saved would throw, so it is deferred to the next fragment
        // resume.
        if (!fragmentManager.isStateSaved()) {
            dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
        } else {
            // State already saved: remember the dialog and show it when a fragment resumes
            pendingDismissals.add(dialogFragment.getClass().getName());
            ShowObserverCallbacks callbacks = new ShowObserverCallbacks(dialogFragment, fragmentManager);
            fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
        }
    }
}
