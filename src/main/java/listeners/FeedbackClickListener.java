/*
 * Click handler for FeedbackActivity, where mode selects the action: 0 closes the screen, 1
 * validates and submits the form, 2 to 5 copy fixed text through copyText, and any other value
 * opens an email with the feedback text. Submitting works like FeedBackV2ClickListener, but with
 * no debug-command check; it reads files from feedbackAdapter and reports through a
 * RequestResultCallback.
 */
package listeners;

import com.velritec.pdf.R;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.callbacks.FeedbackSubmitter;
import app.request.RequestPreparer;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import core.AppContext;
import app.dialog2.LoadingDialog;
import logging.AppLog;
import app.service.AppTasks;

import java.util.HashMap;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.mode = i;
        this.activity = feedbackActivity;
    }

    @Override
    public void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int index = FeedbackActivity.defaultIndex;
                feedbackActivity.finish();
                return;
            }
            case 1: {
                int index = FeedbackActivity.defaultIndex;
                EditText editText = (EditText) feedbackActivity.findViewById(R.id.feedback_content);
                EditText editText2 = (EditText) feedbackActivity.findViewById(R.id.input_first);
                String content = editText.getText().toString();
                String contact = editText2.getText().toString();
                // Both fields must be non-empty and the contact must have at least six characters.
                // Each failure shows its own string resource and returns before any dialog or
                // request.
                if (content.isEmpty() || contact.isEmpty()) {
                    app.util.AppHelpers.r(R.string.feedback_fill_all);
                    return;
                } else if (contact.length() < 6) {
                    app.util.AppHelpers.r(R.string.feedback_contact_short);
                    return;
                } else {
                    Uri[] uris = feedbackActivity.feedbackAdapter.getFileUris();
                    HashMap hashMap = new HashMap();
                    hashMap.put("content", content);
                    // Only the content and file URIs go in the map; the contact is passed to
                    // FeedbackSubmitter separately.
                    hashMap.put("files", uris);
                    LoadingDialog.show(feedbackActivity);
                    AppTasks appTasks = AppTasks.getSecondInstance();
                    app.callbacks.RequestResultCallback resultCallback =
                            new app.callbacks.RequestResultCallback(4, feedbackActivity);
                    RequestPreparer request = RequestPreparer.g();
                    request.c(hashMap);
                    request.m0 = new FeedbackSubmitter(appTasks, request, hashMap, contact, resultCallback);
                    request.b();
                    return;
                }
            }
            case 2: {
                int index = FeedbackActivity.defaultIndex;
                feedbackActivity.copyText("example_support");
                return;
            }
            case 3: {
                int index = FeedbackActivity.defaultIndex;
                // Modes 3 and 5 copy the same text.
                feedbackActivity.copyText("12345678");
                return;
            }
            case 4: {
                int index = FeedbackActivity.defaultIndex;
                feedbackActivity.copyText("10000000000");
                return;
            }
            case 5: {
                int index = FeedbackActivity.defaultIndex;
                feedbackActivity.copyText("12345678");
                return;
            }
            default: {
                int index = FeedbackActivity.defaultIndex;
                try {
                    EditText feedbackText = (EditText) feedbackActivity.findViewById(R.id.feedback_content);
                    int userId = appinfo.AppContext.credentials.uid;
                    // The subject is "Feedback - ", then the version name, then the user id inside
                    // UID(...), so uid 42 gives "Feedback - <version> - UID(42)". The body is the
                    // content field as typed, even when it is empty.
                    feedbackActivity.sendFeedbackEmail(feedbackActivity, "Feedback - " + AppLog.getVersionName() + " - UID(" + userId + ")", feedbackText.getText().toString());
                    return;
                } catch (RuntimeException e) {
                    AppLog.logError(e.getMessage());
                    app.util.AppHelpers.r(R.string.feedback_no_email_app);
                    return;
                }
            }
        }
    }
}
