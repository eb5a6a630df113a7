package a5;

import org.json.JSONObject;

/**
 * Settings read from a settings JSON object, with when they were read.
 */
public final class SettingsData {
    public final JSONObject json;
    /**
     * Milliseconds, taken when this object was built.
     */
    public final long readAtMillis;

    public SettingsData(JSONObject json, long readAtMillis) {
        this.json = json;
        this.readAtMillis = readAtMillis;
    }
}
