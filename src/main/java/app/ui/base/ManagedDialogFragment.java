/*
 * Dialog fragment that tracks its EventHub listeners and unregisters them all when its view is
 * destroyed. It attaches a type 1 DialogKeyListener once the view exists and builds a tag lazily.
 * It can be shown by handing a ShowDialogTask to AppLog.execute, but only when it is not already
 * showing.
 */
package app.ui.base;

import V4.AppLog;

import a6.EventHub;
import a6.EventListener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Objects;

public class ManagedDialogFragment extends DialogFragment {
    public String fragmentTag = null;
    public final HashMap listeners = new HashMap();
    public c6.ActionCallback holder;


    /**
     * Accepts null, and any exception from dismissAllowingStateLoss is logged rather than thrown.
     */
    public static void dismissSafely(ManagedDialogFragment dialog) {
        if (dialog != null) {
            try {
                dialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }

    }

    /**
     * Built once from the simple class name, an underscore and the current time in milliseconds.
     * It is then cached, so later calls return the same tag.
     */
    public String getFragmentTag() {
        if (this.fragmentTag == null) {
            this.fragmentTag = this.getClass().getSimpleName() + "_" + System.currentTimeMillis();
        }

        return this.fragmentTag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        for (Object o : this.listeners.entrySet()) {
            HashMap.Entry entry = (HashMap.Entry) o;
            EventHub.getInstance().unregister((Integer) entry.getKey(), (EventListener) entry.getValue());
        }

        this.listeners.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener(new DialogKeyListener(this, 1));
    }

    public final boolean isDialogShowing() {
        // True only when the fragment is added, has a dialog, and that dialog is showing.
        return this.isAdded() && this.isAdded() ? this.getDialog() != null && this.getDialog().isShowing() : false;
    }

    public void showIfNotShowing(Activity activity) {
        if (!this.isDialogShowing()) {
            // Type 0 selects the branch in ShowDialogTask.run that posts the show step to the
            // activity's UI thread.
            AppLog.execute(new ShowDialogTask(this, activity, 0));
        }

    }
}
