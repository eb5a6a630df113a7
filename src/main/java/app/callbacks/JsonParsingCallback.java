/*
 * Adapts a download result for the wrapped callback, depending on kind. Kind 0 ignores the value
 * and reports true. Any other kind parses the value as a JSON string and passes on the resulting
 * JSONObject. For every kind, errors go to the wrapped callback unchanged.
 */
package app.callbacks;

import logging.AppLog;
import app.result.DownloadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParsingCallback implements DownloadCallback {
    public final DownloadCallback delegate;
    public final int kind;

    @Override // app.result.DownloadCallback
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 suits callers that only need success, such as the feedback post; the
                // payload is dropped.
                this.delegate.onResult(true);
                return;
            default:
                String json = (String) value;
                DownloadCallback callback = this.delegate;
                try {
                    // If the string is not valid JSON, the wrapped callback gets the parse message
                    // through onError and the exception is logged; onResult is not called for that
                    // value.
                    JSONObject obj = new JSONObject(json);
                    callback.onResult(obj);
                    return;
                } catch (JSONException e) {
                    callback.onError(e.getMessage());
                    AppLog.error(e);
                    return;
                }
        }
    }

    @Override // app.result.DownloadCallback
    public final void onError(Object errorMsg) {
        switch (this.kind) {
            case 0:
                this.delegate.onError(errorMsg);
                return;
            default:
                this.delegate.onError(errorMsg);
                return;
        }
    }

    public JsonParsingCallback(DownloadCallback downloadCallback, int i) {
        this.kind = i;
        this.delegate = downloadCallback;
    }
}
