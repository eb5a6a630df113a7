package app.dialog2;

import S5.BaseDialog;

import android.view.View;

/**
 * Both modes simply dismiss the owning InfoDialog.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final int mode;
    public final InfoDialog owner;

    public InfoClickListener(InfoDialog infoDialog, int mode) {
        this.mode = mode;
        this.owner = infoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InfoDialog infoDialog = this.owner;
                infoDialog.getClass();
                BaseDialog.dismissSafely(infoDialog);
                return;
            default:
                InfoDialog infoDialog2 = this.owner;
                infoDialog2.getClass();
                BaseDialog.dismissSafely(infoDialog2);
                return;
        }
    }
}
