/*
 * Adapts one stored target object to three callback interfaces used by different screens: found
 * files go into a feedback screen's adapter, a confirmed dialog sends the account-cancel request,
 * and a request result is stored on a holder. Each callback casts the same target to its own type,
 * so an instance must only get the callback that matches what it wraps.
 */
package app.ui.handler;

import app.action.ActionCallback;
import api.ApiClient;
import bridge.CallbackBridge;
import core.CameraSource;
import core.RequestResult;
import app.file.ScanResultListener;
import holder.ResultHolder;
import app.http.HttpClient;
import app.service.AppTasks;

import com.priratra.globallibs.file.FileInfo;
import com.welbelio.ktlibs.ui.activity.DeleteAccountActivity;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityCallbacks implements ActionCallback, ScanResultListener, CameraSource {

    public final Object target;

    public ActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onFilesFound(ArrayList list) {
        FeedbackActivity a = (FeedbackActivity) target;
        // A null or empty list adds nothing, and every element must be a FileInfo.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                a.adapter.addFile((FileInfo) list.get(i));
            }
        }
    }

    @Override
    public void onCancel() {
        // 不处理
    }

    @Override
    public void onConfirm() {
        DeleteAccountActivity a = (DeleteAccountActivity) target;
        AppTasks.getInstance();
        app.callbacks.RequestResultCallback resultHandler = new app.callbacks.RequestResultCallback(24, a);
        ApiClient api = ApiClient.getInstance();
        CallbackBridge wrapped = new CallbackBridge(17, resultHandler);
        // The cancel request sends an empty parameter map, and its outcome reaches resultHandler
        // through the bridge.
        HashMap params = new HashMap<>();
        ((HttpClient) api.http).request("/user/CancelAccount", params, wrapped);
    }

    @Override
    public Object setCompleteListener(RequestResult result) {
        ResultHolder h = (ResultHolder) target;
        h.result = result;
        // The returned text embeds the holder's own string form, not the result.
        return "RequestCompleteListener[" + h + "]";
    }
}
