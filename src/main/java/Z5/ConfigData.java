package Z5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app config from the backend: the whole JSON and its upload settings. The office config
 * (officeConfigs) lists the document types the online editor handles.
 */
public final class ConfigData {
    public static volatile List officeConfigs = Collections.EMPTY_LIST;
    public JSONObject json;
    public OssConfig ossConfig;

    public static void parseOfficeConfig(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        officeConfigs = Collections.unmodifiableList(list);
    }
}
