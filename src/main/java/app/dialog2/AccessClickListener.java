package app.dialog2;

import S5.BaseDialog;

import android.view.View;

/**
 * Mode 0 dismisses and then confirms; any other mode dismisses and then cancels. The owner's
 * callback must be set before a click.
 */
public final class AccessClickListener implements View.OnClickListener {
    public final int mode;
    public final AccessDialog owner;

    public AccessClickListener(AccessDialog accessDialog, int mode) {
        this.mode = mode;
        this.owner = accessDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AccessDialog accessDialog = this.owner;
                accessDialog.getClass();
                BaseDialog.dismissSafely(accessDialog);
                accessDialog.callback.confirm();
                return;
            default:
                AccessDialog accessDialog2 = this.owner;
                accessDialog2.getClass();
                BaseDialog.dismissSafely(accessDialog2);
                accessDialog2.callback.onCancel();
                return;
        }
    }
}
