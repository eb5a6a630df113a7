// Stand-in for a CameraX internal (R8-renamed): the default methods of ReadableConfig, which read
// the options of the config a source returns.
package options;

import D.Key;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import values.ValueProvider;

public final class PathUtil {
    private PathUtil() {
    }

    private static Map<Key, Object> values(ValueProvider source) {
        return ((OptionsSnapshot) source.getConfig()).values;
    }

    public static Set getKeySet(ValueProvider source) {
        return values(source).keySet();
    }

    public static void register(ValueProvider source, app.dispatch.MultiCallback callback) {
        source.getConfig().register(callback);
    }

    public static Object fetch(ValueProvider source, Key key) {
        Map<Key, Object> values = values(source);
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    /**
     * Ignores the priority; CameraX throws when the option lacks it.
     */
    public static Object transform(ValueProvider source, Key key, Request request) {
        return fetch(source, key);
    }

    public static Object update(ValueProvider source, Key key, Object defaultValue) {
        Map<Key, Object> values = values(source);
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    public static boolean hasMatch(ValueProvider source, Key key) {
        return values(source).containsKey(key);
    }

    /** A snapshot keeps no priorities: a present option counts as optional. */
    public static Set collect(ValueProvider source, Key key) {
        return hasMatch(source, key) ? Collections.singleton(Request.OPTIONAL) : Collections.emptySet();
    }

    public static Request resolve(ValueProvider source, Key key) {
        fetch(source, key);
        return Request.OPTIONAL;
    }
}
