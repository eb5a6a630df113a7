package app.callbacks;

import app.errors.ApiError;

import org.json.JSONObject;

/**
 * Success carries the JSON reply; failure carries an ApiError.
 */
public interface RequestCallback {
    void onSuccess(JSONObject data);

    void onError(ApiError error);
}
