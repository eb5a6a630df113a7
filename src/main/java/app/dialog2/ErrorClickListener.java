package app.dialog2;

import android.view.View;

/**
 * Any click reaches a throw null statement, which raises a NullPointerException, after the owner
 * null check.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogUtils owner;

    public ErrorClickListener(DialogUtils dialogUtils, int mode) {
        this.mode = mode;
        this.owner = dialogUtils;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.getClass();
                throw null;
            default:
                this.owner.getClass();
                throw null;
        }
    }
}
