/*
 * Click handler for RevokePrivacyPolicyActivity: mode 0 closes the screen. Any other mode shows a
 * loading dialog, connects BillingManager, marks the "mmkv_first_in" flag through PrefsHelper and
 * then restarts via ActivityRestarter after a delay.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import billing.BillingManager;
import app.callbacks.ActivityRestarter;
import com.welbelio.ktlibs.ui.activity.RevokePrivacyPolicyActivity;
import app.dialog2.LoadingDialog;
import prefs.PrefsHelper;
import app.service.AppTasks;

public final class RevokePrivacyClickListener implements View.OnClickListener {
    public final int mode;
    public final RevokePrivacyPolicyActivity activity;

    public RevokePrivacyClickListener(RevokePrivacyPolicyActivity revokePrivacyPolicyActivity, int i) {
        this.mode = i;
        this.activity = revokePrivacyPolicyActivity;
    }

    @Override
    public void onClick(View view) {
        RevokePrivacyPolicyActivity revokePrivacyPolicyActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int index = RevokePrivacyPolicyActivity.defaultIndex;
                revokePrivacyPolicyActivity.finish();
                return;
            }
            default: {
                int index = RevokePrivacyPolicyActivity.defaultIndex;
                LoadingDialog.show(revokePrivacyPolicyActivity);
                AppTasks.getSecondInstance();
                BillingManager.getInstance().connect();
                BillingManager.getInstance();
                PrefsHelper.markFlag("mmkv_first_in");
                ActivityRestarter restarter = new ActivityRestarter(revokePrivacyPolicyActivity, 0);
                // The restarter is posted to the main looper's queue and runs 1500 ms later on the
                // main thread, after this click handler and the flag call have returned.
                new Handler(revokePrivacyPolicyActivity.getMainLooper()).postDelayed(restarter, 1500);
                return;
            }
        }
    }
}
