/*
 * Click handler for FeedBackV2Activity: mode 0 validates and submits the feedback form, and any
 * other mode closes the activity. Submitting reads the content and contact fields and builds a map
 * of the content and attached file URIs. It then shows a loading dialog and hands the map, the
 * contact text and a ResponseCallback to a FeedbackSubmitter set on a RequestPreparer.
 */
package listeners;

import com.velritec.pdf.R;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.callbacks.FeedbackSubmitter;
import app.request.RequestPreparer;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;
import app.dialog2.LoadingDialog;
import handlers.ResponseCallback;
import app.service.AppTasks;

import java.util.HashMap;

public final class FeedBackV2ClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedBackV2Activity activity;

    public FeedBackV2ClickListener(FeedBackV2Activity feedBackV2Activity, int i) {
        this.mode = i;
        this.activity = feedBackV2Activity;
    }

    @Override
    public void onClick(View view) {
        FeedBackV2Activity feedBackV2Activity = this.activity;
        int i = this.mode;
        if (i == 0) {
            int code = FeedBackV2Activity.defaultCode;
            EditText editText = (EditText) feedBackV2Activity.findViewById(R.id.feedback_content);
            EditText editText2 = (EditText) feedBackV2Activity.findViewById(R.id.input_first);
            String content = editText.getText().toString();
            String contact = editText2.getText().toString();
            AppTasks.getSecondInstance();
            // The content is first offered to AppTasks.handleDebugCommand, and when that returns
            // true the form is neither validated nor sent.
            if (!AppTasks.handleDebugCommand(content)) {
                if (content.isEmpty() || contact.isEmpty()) {
                    app.util.AppHelpers.r(R.string.feedback_fill_all);
                } else if (contact.length() < 6) {
                    app.util.AppHelpers.r(R.string.feedback_contact_short);
                } else {
                    Uri[] uris = feedBackV2Activity.adapter.getFileUris();
                    HashMap hashMap = new HashMap();
                    hashMap.put("content", content);
                    // The contact is not put in the map; it reaches FeedbackSubmitter as a
                    // separate argument.
                    hashMap.put("files", uris);
                    LoadingDialog.show(feedBackV2Activity);
                    AppTasks appTasks = AppTasks.getSecondInstance();
                    ResponseCallback responseCallback = new ResponseCallback(3, feedBackV2Activity);
                    RequestPreparer request = RequestPreparer.g();
                    request.c(hashMap);
                    // The submitter is assigned to the request before b is called.
                    request.m0 = new FeedbackSubmitter(appTasks, request, hashMap, contact, responseCallback);
                    request.b();
                }
            }
        } else {
            int code = FeedBackV2Activity.defaultCode;
            feedBackV2Activity.finish();
        }
    }
}
