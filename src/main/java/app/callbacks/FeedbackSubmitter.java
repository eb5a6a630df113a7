/*
 * Sends user feedback in two steps. When the first step reports success, onResult builds a JSON
 * body from the stored parameters through the RequestPreparer and adds each file entry to the
 * content as an image tag. It then posts content and contact to "/user/Feedback" through the
 * AdManager's HTTP client. The response goes through a JsonParsingCallback of kind 0, so the
 * caller's callback gets true on success; errors from either step reach that same callback.
 */
package app.callbacks;

import app.request.RequestPreparer;

import app.ads.AdManager;

import app.http.HttpClient;

import app.result.DownloadCallback;
import app.result.ResultCallback;

import app.service.AppTasks;

import app.text.StringFormatter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedbackSubmitter implements ResultCallback {
    public final RequestPreparer api;
    public final String contact;
    public final DownloadCallback callback;
    public final AppTasks owner;
    public final HashMap params;

    public FeedbackSubmitter(AppTasks tasks, RequestPreparer userApi, HashMap paramMap, String contactStr, DownloadCallback downloadCallback) {
        this.owner = tasks;
        this.api = userApi;
        this.params = paramMap;
        this.contact = contactStr;
        this.callback = downloadCallback;
    }

    @Override // app.result.ResultCallback
    public final void onResult(Object value) {
        this.owner.getClass();
        // The value passed in from the first step is not used; the body comes only from the stored
        // params.
        JSONObject jsonObject = this.api.f(this.params);
        String content = jsonObject.optString("content");
        JSONArray files = jsonObject.optJSONArray("files");
        // Each entry of files is wrapped between "\n[IMG]" and "[/IMG]" and added to content in
        // array order.
        for (int i = 0; i < files.length(); i++) {
            content = StringFormatter.withTag(content, "\n[IMG]").append(files.optString(i)).append("[/IMG]").toString();
        }
        AdManager manager = AdManager.getInstance();
        // Kind 0 drops the server's reply and reports true, so the caller learns only whether the
        // post succeeded.
        DownloadCallback stringCallback = new JsonParsingCallback(this.callback, 0);
        manager.getClass();
        HashMap p = new HashMap();
        p.put("content", content);
        p.put("contact", this.contact);
        HttpClient worker = (HttpClient) manager.client;
        worker.post("/user/Feedback", p, stringCallback);
    }

    /** An error from the first step goes to the caller's callback. */
    @Override // app.result.ResultCallback
    public final void onError(Object errorMsg) {
        this.callback.onError(errorMsg);
    }
}
