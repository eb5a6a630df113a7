package model;

import config.OssConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app configuration the backend sends, kept as its JSON, with its upload settings. The office
 * config (officeConfigs) lists the document types the online editor handles.
 */
public final class ConfigData {
    /**
     * Volatile and swapped whole, so readers see either the old list or the full new one; it is
     * never edited in place.
     */
    public static volatile List officeConfigs = Collections.EMPTY_LIST;
    public JSONObject json;
    public OssConfig ossConfig;
    /** The file service's base URL, the configuration's "url" entry (null when it has none). */
    public String url;

    public static void parseOfficeConfig(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped: [{…}, 3, null] gives a one-item list.
            if (item != null) {
                list.add(item);
            }
        }
        officeConfigs = Collections.unmodifiableList(list);
    }
}
