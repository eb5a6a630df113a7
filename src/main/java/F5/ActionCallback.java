package F5;

import org.json.JSONObject;

public interface ActionCallback {
    void onSuccess(JSONObject result);

    /**
     * The error is untyped, so implementations must check its type before using it.
     */
    void onError(Object error);
}
