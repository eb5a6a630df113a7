/*
 * DialogHelper.showDialog registers this when the manager has already saved its state. The next
 * fragment resume in that manager retries the show if the dialog's class name is still pending,
 * then unregisters. dismissSafely removes the name, so a dismiss requested in between cancels the
 * show.
 */
package app.imageutil;

import logging.AppLog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;

public final class ShowObserverCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final DialogFragment dialogFragment;

    public final FragmentManager fragmentManager;

    public ShowObserverCallbacks(DialogFragment dialogFragment, FragmentManager fragmentManager) {
        this.dialogFragment = dialogFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        AppLog.d(null, "onResume: showObserver");
        HashSet hashSet = DialogHelper.pendingDismissals;
        String pendingName = this.dialogFragment.getClass().getName();
        boolean contains = hashSet.contains(pendingName);
        FragmentManager manager = this.fragmentManager;
        if (contains) {
            hashSet.remove(pendingName);
            // showDialog re-checks the tag and the saved state; if the state is still saved, it
            // adds the name again and registers a new callbacks object.
            DialogHelper.showDialog(this.dialogFragment, manager);
        }
        manager.unregisterFragmentLifecycleCallbacks(this);
    }
}
