/*
 * Click handler for PrivacyActivity buttons, chosen by mode. Mode 0 finishes all activities and
 * ends the process, and mode 1 returns RESULT_OK and closes. Mode 2 and any other value open
 * screens through EditorHelper, the latter expecting a result.
 */
package listeners;

import android.view.View;

import app.callbacks.EditorHelper;
import com.welbelio.ktlibs.ui.activity.PrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity privacyActivity, int i) {
        this.mode = i;
        this.activity = privacyActivity;
    }

    @Override
    public void onClick(View view) {
        PrivacyActivity privacyActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int index = PrivacyActivity.defaultIndex;
                // finishAffinity runs before System.exit(0), and exit ends the process, so the
                // return after it is never reached.
                privacyActivity.finishAffinity();
                System.exit(0);
                return;
            }
            case 1: {
                int index = PrivacyActivity.defaultIndex;
                // -1 equals Activity.RESULT_OK, which is seen by whichever activity started this
                // one for a result.
                privacyActivity.setResult(-1);
                privacyActivity.finish();
                return;
            }
            case 2: {
                int index = PrivacyActivity.defaultIndex;
                EditorHelper.getInstance().openEditor(privacyActivity);
                return;
            }
            default: {
                int index = PrivacyActivity.defaultIndex;
                // The second link: the privacy policy page.
                EditorHelper.getInstance().openEditorWithResult(privacyActivity);
                return;
            }
        }
    }
}
