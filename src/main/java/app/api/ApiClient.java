package app.api;

import app.callbacks.RequestCallback;
import app.errors.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the app's HTTP backend; responses are JSON objects with a numeric "code" (0 = ok) and
 * an optional "data" object.
 */
public class ApiClient {

    public static void parseResponse(ApiClient client, String body, RequestCallback callback) throws JSONException {
        // A body that is not a JSON object throws JSONException and the callback is never told.
        JSONObject json = new JSONObject(body);
        // A missing code counts as -1, so it goes to onError.
        int code = json.optInt("code", -1);
        if (code != 0) {
            callback.onError(new ApiError(code));
            return;
        }
        JSONObject data = json.optJSONObject("data");
        // Success always gets an object: a missing data field becomes an empty one.
        callback.onSuccess(data != null ? data : new JSONObject());
    }
}
