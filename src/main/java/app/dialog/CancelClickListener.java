/*
 * Handles clicks for an ActionFragment. Action 0 reports onCancel to the fragment's callback and
 * every other value reports onConfirm, and both paths then dismiss the fragment through
 * DialogHelper.
 */
package app.dialog;

import android.view.View;

import app.callbacks.ActionCallback;
import app.imageutil.DialogHelper;

public final class CancelClickListener implements View.OnClickListener {

    public final int action;
    public final ActionFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActionFragment ctx = fragment;
                ActionCallback cb = ctx.callback;
                // A null callback skips the notification, but the dialog is still dismissed.
                if (cb != null) {
                    cb.onCancel();
                }
                DialogHelper.dismissSafely(ctx);
                break;
            default:
                ActionFragment ctx2 = fragment;
                ActionCallback cb2 = ctx2.callback;
                if (cb2 != null) {
                    cb2.onConfirm();
                }
                DialogHelper.dismissSafely(ctx2);
                break;
        }
    }

    public CancelClickListener(ActionFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
