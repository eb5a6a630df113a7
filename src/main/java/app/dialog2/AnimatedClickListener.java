package app.dialog2;

import T6.FileChooserHandler;

import android.view.View;

/**
 * Modes 0 and 1 both confirm, and any other mode cancels. A click does nothing while presenter is
 * null.
 */
public final class AnimatedClickListener implements View.OnClickListener {
    public final int mode;
    public final AnimatedDialog owner;

    public AnimatedClickListener(AnimatedDialog animatedDialog, int mode) {
        this.mode = mode;
        this.owner = animatedDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FileChooserHandler widget2 = this.owner.presenter;
                if (widget2 != null) {
                    widget2.confirm();
                    return;
                }
                return;
            case 1:
                FileChooserHandler widget1 = this.owner.presenter;
                if (widget1 != null) {
                    widget1.confirm();
                    return;
                }
                return;
            default:
                FileChooserHandler widget3 = this.owner.presenter;
                if (widget3 != null) {
                    widget3.onCancel();
                    return;
                }
                return;
        }
    }
}
