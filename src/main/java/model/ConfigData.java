package model;

import org.json.JSONObject;

/** The app configuration the backend sends, kept as its JSON. */
public final class ConfigData {
    public JSONObject json;

    public ConfigData(JSONObject json) {
        this.json = json;
    }
}
