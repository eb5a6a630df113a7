/*
 * Holds the host names that the editor client checks request URLs against, and an immutable map
 * from one remote font URL prefix to the bundled asset folder that replaces it. The map is built
 * once at class load and rejects null or duplicate entries; the client loop assumes exactly four
 * hosts.
 */
package app.editor;

import work.util.PathUtil;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class UrlConstants {
    public static final String[] officeHosts = {"3.editor-host.example", "3.global.editor-host.example", "fonts.gstatic.com", "fonts.googleapis.com"};
    public static final Map localFontMap;

    static {
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("http://3.global.editor-host.example/onlyoffice_res/v2/fonts_global2",
                "office_editor/fonts/global")};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        Objects.requireNonNull(key);
        Object value = entry.getValue();
        Objects.requireNonNull(value);
        if (map.put(key, value) != null) {
            throw new IllegalArgumentException(PathUtil.appendObject("duplicate key: ", key));
        }
        localFontMap = Collections.unmodifiableMap(map);
    }
}
