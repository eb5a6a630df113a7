package X3;

import a5.SettingsData;
import a5.SettingsJsonTransform;

import org.json.JSONObject;

/**
 * Settings transform for unknown settings versions: keeps the JSON as it came.
 */
public final class AppDispatcher implements SettingsJsonTransform {
    public final int kind;

    public AppDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData createConfig(S4.RemoteTaskHandler source, JSONObject json) {
        return new SettingsData(json, source.currentTimeMillis());
    }
}
