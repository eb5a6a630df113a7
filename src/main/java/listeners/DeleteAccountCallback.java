/*
 * Confirm and cancel handler for a dialog in DeleteAccountActivity, where mode decides what
 * confirming does. Mode 0 opens the chat screen, and any other value posts an account cancellation
 * request. Cancelling does nothing.
 */
package listeners;

import app.action.ActionCallback;
import com.priratra.globallibs.ui.activities.ChatActivity;
import com.priratra.globallibs.ui.activities.DeleteAccountActivity;
import common.ResultCallback;
import handlers.ResponseHandler;
import app.http.HttpClient;
import network.ApiService;
import app.service.AppTasks;

import java.util.HashMap;

public final class DeleteAccountCallback implements ActionCallback {
    public final int mode;
    public final DeleteAccountActivity activity;

    public DeleteAccountCallback(DeleteAccountActivity deleteAccountActivity, int i) {
        this.mode = i;
        this.activity = deleteAccountActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        DeleteAccountActivity deleteAccountActivity = this.activity;
        int i = this.mode;
        // Mode 0 returns right after starting the chat, so no request is sent.
        if (i == 0) {
            int code = DeleteAccountActivity.defaultCode;
            ChatActivity.startChat(deleteAccountActivity);
            return;
        }
        int code = DeleteAccountActivity.defaultCode;
        AppTasks.getSecondInstance();
        ResponseHandler responseHandler = new ResponseHandler(3, deleteAccountActivity);
        ApiService apiService = ApiService.getInstance();
        ResultCallback resultCallback = new ResultCallback(17, responseHandler);
        // The request goes to /user/CancelAccount with an empty parameter map, and its reply
        // reaches the activity through a ResponseHandler wrapped in a ResultCallback.
        HashMap hashMap = new HashMap();
        ((HttpClient) apiService.client).request("/user/CancelAccount", hashMap, resultCallback);
    }
}
