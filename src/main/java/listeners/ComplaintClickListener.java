/*
 * Handles taps on the complaint screen, with the action code fixed at construction deciding the
 * effect: closing the screen, choosing one of five complaint categories, or submitting. A category
 * tap marks its check image through onCategorySelected and stores the category label in
 * complaintText, which submission later reads. Submission sends the category and both text inputs
 * through AppTasks, with a MultiTypeCallback that finishes the activity when the result arrives.
 */
package listeners;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.service.AppTasks;
import app.util.AppUtils;

import com.priratra.globallibs.ui.activities.ComplaintActivity;

public final class ComplaintClickListener implements View.OnClickListener {

    public final int action;
    public final ComplaintActivity activity;

    public ComplaintClickListener(ComplaintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComplaintActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = ComplaintActivity.defaultCode;
                activity.finish();
                return;
            case 1:
                // Cases 1 to 5 each pair one check image with one fixed category label, and that
                // label is the text submitted later, so editing it changes the submitted category.
                activity.onCategorySelected((ImageView) activity.binding.firstCheck);
                activity.complaintText = "色情";
                return;
            case 2:
                activity.onCategorySelected((ImageView) activity.binding.secondCheck);
                activity.complaintText = "血腥暴力";
                return;
            case 3:
                activity.onCategorySelected((ImageView) activity.binding.thirdCheck);
                activity.complaintText = "有害的";
                return;
            case 4:
                activity.onCategorySelected((ImageView) activity.binding.fourthCheck);
                activity.complaintText = "侵权";
                return;
            case 5:
                activity.onCategorySelected((ImageView) activity.binding.fifthCheck);
                activity.complaintText = "其他";
                return;
            case 6:
                int i2 = ComplaintActivity.defaultCode;
                activity.finish();
                return;
            default:
                String editText = ((EditText) activity.binding.firstInput).getText().toString();
                String editText1 = ((EditText) activity.binding.secondInput).getText().toString();
                // All three values must pass AppUtils.isEmpty as non-empty: a chosen category, the
                // second input and the first input. If any is missing, nothing is sent and the
                // incomplete-complaint string resource goes to AppHelpers.r instead.
                if (!AppUtils.isEmpty(activity.complaintText) && !AppUtils.isEmpty(editText1) && !AppUtils.isEmpty(editText)) {
                    AppTasks tasks = AppTasks.getSecondInstance();
                    String complaintText = activity.complaintText;
                    // MultiTypeCallback kind 0 casts its target to ComplaintActivity, passes the
                    // submitted string resource to AppHelpers.r and finishes the activity when the
                    // result comes back.
                    MultiTypeCallback callback = new MultiTypeCallback(0, activity);
                    AppTasks.submitFeedback(complaintText, editText, editText1, callback);
                    return;
                }
                app.util.AppHelpers.r(R.string.complaint_incomplete);
        }
    }
}
