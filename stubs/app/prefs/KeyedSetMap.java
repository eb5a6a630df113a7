// Stands in for the editable preferences of a data store.
package app.prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedSetMap {
    private final LinkedHashMap<MapKey, Object> values = new LinkedHashMap<>();

    public final void put(MapKey key, Object value) {
        values.put(key, value);
    }

    public final Object remove(MapKey key) {
        return values.remove(key);
    }

    /** A copy, so the map may be changed while the copy is read. */
    public final Map<MapKey, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
