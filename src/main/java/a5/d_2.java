package a5;

import org.json.JSONObject;

/**
 * Turns a settings JSON object into settings.
 */
public interface d_2 {
    /**
     * Parses one settings object into settings, using timeProvider for time.
     */
    c_2 g(S4.z timeProvider, JSONObject json);
}
