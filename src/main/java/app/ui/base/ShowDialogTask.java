/*
 * Runnable that shows a ManagedDialogFragment on its activity. When run, it checks the activity
 * with ActivityUtil.isInvalid and, if valid, passes a DeferredTask of kind 28 for the dialog and
 * activity to runOnUiThread. Type 0 and every other value take the same steps.
 */
package app.ui.base;

import android.app.Activity;

import B.DeferredTask;

import H4.ActivityUtil;

import h.ActivityRef;

public final class ShowDialogTask implements Runnable {
    public final int type;

    public final ManagedDialogFragment dialog;
    public final Activity activity;

    public ShowDialogTask(ManagedDialogFragment dialog, Activity activity, int type) {
        this.type = type;

        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ManagedDialogFragment fragment = this.dialog;
                // The activity must be an ActivityRef, or this cast throws ClassCastException.
                Activity activity = (ActivityRef) this.activity;
                ManagedDialogFragment dialog = fragment;
                Activity activity1 = activity;
                // Checking when the task runs rather than when it is built means an activity that
                // became invalid in between is skipped.
                if (!ActivityUtil.isInvalid(activity1)) {
                    Runnable showTask = new DeferredTask(28, dialog, activity1);
                    // runOnUiThread runs the task at once if already on the UI thread, and
                    // otherwise posts it.
                    activity1.runOnUiThread(showTask);
                }
                break;
            default:
                fragment = this.dialog;
                activity = (ActivityRef) this.activity;
                dialog = fragment;
                activity1 = activity;
                if (!ActivityUtil.isInvalid(activity1)) {
                    Runnable showTask = new DeferredTask(28, dialog, activity1);
                    activity1.runOnUiThread(showTask);
                }
        }

    }
}
