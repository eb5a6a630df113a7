/*
 * Result listener for LauncherActivity: onResult makes the activity proceed for every caseId and
 * any result, and onUpdate takes no action for any update.
 */
package app.handlers;

import app.listener.ResultCallback;
import com.velritec.pdf.ui.activity.LauncherActivity;

public final class LauncherCallback implements ResultCallback {
    public final int caseId;
    public final LauncherActivity activity;

    public LauncherCallback(LauncherActivity action, int caseId) {
        this.caseId = caseId;
        this.activity = action;
    }

    private void onLaunchFailure(Object arg) {
    }

    private void onLaunchSuccess(Object arg) {
    }

    @Override
    public final void onResult(Object arg) {
        LauncherActivity act = this.activity;

        switch (caseId) {
            // Both branches do the same thing, so neither the result value nor caseId changes what
            // happens.
            case 0: int i0 = LauncherActivity.DEFAULT_STATE; act.proceed(); break;
            default: int i1 = LauncherActivity.DEFAULT_STATE; act.proceed(); break;
        }
    }

    @Override
    public final void onUpdate(Object arg) {
        switch (caseId) {
            case 0: break;
            case 1: break;
        }
    }
}
