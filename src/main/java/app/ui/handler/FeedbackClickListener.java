/*
 * Handles the feedback screen's clicks by index: close, submit, copy one of several fixed strings
 * to the clipboard, or compose an email. Submitting first offers the text to the debug-command
 * handler, and only when that declines are the fields checked. Then the loading dialog is shown,
 * the request preparer gets the params through c(), a FeedbackSubmitter holding the task service,
 * params, contact and callback goes into m0, and b() is called last.
 */
package app.ui.handler;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.callbacks.FeedbackSubmitter;
import appinfo.AppContext;
import app.ui.LoadingDialog;
import app.dialog2.MultiCallback;
import logging.AppLog;
import app.service.AppTasks;

import app.request.RequestPreparer;
import com.welbelio.ktlibs.R;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

import java.util.HashMap;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int index;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity a = this.activity;
        switch (index) {
            case 0:
                a.finish();
                break;
            case 1:
                EditText feedbackInput = a.findViewById(R.id.feedback_input);
                EditText contactInput = a.findViewById(R.id.contact);

                String content = feedbackInput.getText().toString();
                String contact = contactInput.getText().toString();

                // When handleDebugCommand returns true the text was taken as a command, so no
                // check or upload happens.
                if (!AppTasks.getInstance().handleDebugCommand(content)) {
                    // 检查内容和联系方式是否为空
                    if (content.isEmpty() || contact.isEmpty()) {
                        app.util.AppHelpers.r(com.velritec.pdf.R.string.feedback_fill_all);
                    } else {
                        // 检查联系方式长度
                        if (contact.length() < 6) {
                            app.util.AppHelpers.r(com.velritec.pdf.R.string.feedback_contact_short);
                        } else {
                            Uri[] filesArray = a.adapter.getFileUris();
                            HashMap params = new HashMap<String, Object>();
                            params.put("content", content);
                            // The map holds only the text and the attachment URIs, while the
                            // contact is passed to FeedbackSubmitter on its own.
                            params.put("files", filesArray);
                            LoadingDialog.show(a);

                            AppTasks tasks = AppTasks.getInstance();
                            MultiCallback callback = new MultiCallback(21, a);
                            RequestPreparer uploader = RequestPreparer.g();
                            uploader.c(params);
                            uploader.m0 = new FeedbackSubmitter(tasks, uploader, params, contact, callback);
                            uploader.b();
                        }
                    }
                }
                break;
            case 2:
                a.copyToClipboard("support_example");
                break;
            case 3:
                // Indexes 3 and 5 copy the same string.
                a.copyToClipboard("10000001");
                break;
            case 4:
                a.copyToClipboard("10000000000");
                break;
            case 5:
                a.copyToClipboard("10000001");
                break;
            default:
                // Any index above 5 composes an email whose subject carries the app name and the
                // user's uid, with the typed feedback as its body.
                try {
                    EditText emailEditText = a.findViewById(R.id.feedback_input);
                    String uid = AppContext.credentials.uid + "";
                    a.sendFeedbackEmail(a, "Feedback - " + AppLog.getAppName() + " - UID(" + uid + ")", emailEditText.getText().toString());
                } catch (RuntimeException e) {
                    AppLog.logError(e.getMessage());
                    app.util.AppHelpers.r(com.velritec.pdf.R.string.feedback_no_email_app);
                }
        }
    }
}
