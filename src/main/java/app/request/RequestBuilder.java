package app.request;

import app.ads.AdManager;
import app.callbacks.ResultCallback;
import app.http.HttpClient;
import app.result.DownloadCallback;
import app.service.AppTasks;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Second step of AppTasks.execute: once the uploader has sent the files, the request made from
 * its params and the uploaded files is sent as the command.
 */
public final class RequestBuilder implements ResultCallback {
    public final AppTasks owner;
    public final RequestPreparer uploader;
    public final HashMap params;
    public final String command;
    public final DownloadCallback callback;

    public RequestBuilder(AppTasks owner, RequestPreparer uploader, HashMap params, String command, DownloadCallback callback) {
        this.owner = owner;
        this.uploader = uploader;
        this.params = params;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The request is built only after the upload succeeded.
        JSONObject request = this.uploader.f(this.params);
        HashMap fields = new HashMap();
        Iterator keys = request.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            // Every value is sent as text: for example, 5 becomes "5", and JSONObject.NULL becomes
            // "null".
            fields.put(key, String.valueOf(request.opt(key)));
        }
        AdManager client = AdManager.getInstance();
        ((HttpClient) client.httpClient).request(this.command, fields, this.callback);
    }

    @Override
    public final void onFailure(Object error) {
        // An upload failure goes to the same error callback, and the command is then never sent.
        this.callback.onError(error);
    }
}
