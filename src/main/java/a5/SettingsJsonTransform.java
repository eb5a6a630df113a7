package a5;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    /**
     * Throws JSONException when the JSON lacks a field that the format requires.
     */
    SettingsData createConfig(S4.RemoteTaskHandler source, JSONObject json) throws JSONException;
}
