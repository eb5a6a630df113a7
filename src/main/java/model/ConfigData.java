package model;

import org.json.JSONObject;

/** The app configuration the backend sends, kept as its JSON. */
public final class ConfigData {
    public JSONObject json;
    /** The file service's base URL, the configuration's "url" entry (null when it has none). */
    public String url;

    public ConfigData(JSONObject json) {
        this.json = json;
        this.url = json == null ? null : json.optString("url", null);
    }
}
