/*
 * Handles the privacy consent screen: index 0 closes all of the task's activities and ends the
 * process, index 1 accepts by returning RESULT_OK, index 2 shows the user agreement, and other
 * indexes show the privacy policy, each page in a WebDialogFragment.
 */
package app.ui.handler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import appinfo.AppContext;
import app.ui.WebDialogFragment;
import app.util.MiscUtils;

import com.welbelio.ktlibs.ui.activity.PrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {

    public final int index;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyActivity a = this.activity;
        switch (index) {
            case 0:
                // 关闭应用
                a.finishAffinity();
                // finishAffinity alone only closes activities, and System.exit also stops the
                // process.
                System.exit(0);
                break;
            case 1:
                // The result is set before finish so that the calling activity receives RESULT_OK.
                a.setResult(Activity.RESULT_OK);
                a.finish();
                break;
            case 2:
                String url2 = MiscUtils.pickLocalized(AppContext.userAgreementUrls);

                // When no localized agreement URL is found, the click does nothing.
                if (url2 != null) {
                    Bundle args2 = new Bundle();
                    args2.putString("url", url2);

                    WebDialogFragment termsDialog = new WebDialogFragment();
                    termsDialog.setArguments(args2);
                    termsDialog.show(a);
                }
                break;
            default:
                String url = MiscUtils.pickLocalized(AppContext.privacyUrls);

                // The same rule holds for the privacy URL: without one, no dialog opens.
                if (url != null) {
                    Bundle args = new Bundle();
                    args.putString("url", url);

                    WebDialogFragment privacyDialog = new WebDialogFragment();
                    privacyDialog.setArguments(args);
                    privacyDialog.show(a);
                }
                break;
        }
    }
}
