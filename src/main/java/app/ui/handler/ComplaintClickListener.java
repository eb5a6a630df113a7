/*
 * Handles clicks on the complaint screen, with one listener per view whose index picks the action:
 * close the screen, pick one of five categories, or check the form and submit it. Picking a
 * category marks its check icon and stores a fixed label in complaintText, which the submit branch
 * then sends as the complaint type.
 */
package app.ui.handler;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import response.ResponseCallback;
import app.service.AppTasks;
import app.util.AppUtils;

import com.welbelio.ktlibs.ui.activity.ComplaintActivity;

public final class ComplaintClickListener implements View.OnClickListener {

    public final int index;
    public final ComplaintActivity activity;

    public ComplaintClickListener(ComplaintActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComplaintActivity a = this.activity;
        switch (index) {
            // Indexes 0 and 6 both just close the screen.
            case 0:
                a.finish();
                break;
            case 1:
                a.selectCategory((ImageView) a.binding.pornCheck);
                a.complaintText = "色情";
                break;
            case 2:
                a.selectCategory((ImageView) a.binding.violenceCheck);
                a.complaintText = "血腥暴力";
                break;
            case 3:
                a.selectCategory((ImageView) a.binding.harmfulCheck);
                a.complaintText = "有害的";
                break;
            case 4:
                a.selectCategory((ImageView) a.binding.infringementCheck);
                a.complaintText = "侵权";
                break;
            case 5:
                a.selectCategory((ImageView) a.binding.otherCheck);
                a.complaintText = "其他";
                break;
            case 6:
                a.finish();
                break;
            // Any index above 6 submits, and it stays blocked until a category is picked and both
            // text fields are non-empty.
            default:
                String content = ((EditText) a.binding.contentInput).getText().toString();
                String connect = ((EditText) a.binding.contactInput).getText().toString();

                if (AppUtils.isNullOrEmpty(a.complaintText) || AppUtils.isNullOrEmpty(connect) || AppUtils.isNullOrEmpty(content)) {
                    // One shared message covers all three missing cases, so the user is not told
                    // which field is empty.
                    app.util.AppHelpers.r(R.string.complaint_incomplete);
                } else {
                    ResponseCallback callback = new ResponseCallback(21, a);
                    // The category label, the content and the contact go to the shared task
                    // service, and the outcome comes back through callback.
                    AppTasks.getInstance().submitFeedback(a.complaintText, content, connect, callback);
                }
        }
    }
}
