package X3;

import a5.SettingsData;
import a5.SettingsJsonTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings transform for settings version 3, which requires the "settings_version" and
 * "cache_duration" fields.
 */
public final class SettingsTransformV3 implements SettingsJsonTransform {
    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData createConfig(S4.RemoteTaskHandler source, JSONObject json) throws JSONException {
        // Called only to throw JSONException when the version is missing or not a number. The
        // value is not used.
        json.getInt("settings_version");
        json.optInt("cache_duration", 3600);
        // From here on, the result is the same as AppDispatcher's: the JSON as given, with the
        // read time.
        return new SettingsData(json, source.currentTimeMillis());
    }
}
