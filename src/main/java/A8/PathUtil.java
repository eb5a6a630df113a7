package A8;

import D.Key;
import D.Request;
import D.ResultHandler;

import java.util.Set;

/**
 * The reads of a ResultHandler, taken from its capability set.
 */
public abstract class PathUtil {

    /**
     * Appends value and suffix to the builder and returns the whole text.
     */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        // The builder is changed too: if it holds "a" and the call passes "b" and "c", both the
        // builder and the result hold "abc".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Every read calls getCapability again; nothing is cached here.
     */
    public static Set getAllKeys(ResultHandler handler) {
        return handler.getCapability().keys();
    }

    public static void removeListener(ResultHandler handler, A.MultiCallback visitor) {
        handler.getCapability().visit(visitor);
    }

    public static Object getOrCreate(ResultHandler handler, Key key, Request strength) {
        return handler.getCapability().get(key, strength);
    }

    /**
     * Throws for an absent key when the set is ActionRegistry; getOrDefault returns the default
     * instead.
     */
    public static Object getValue(ResultHandler handler, Key key) {
        return handler.getCapability().get(key);
    }

    public static Object getOrDefault(ResultHandler handler, Key key, Object defaultValue) {
        return handler.getCapability().get(key, defaultValue);
    }

    public static boolean containsKey(ResultHandler handler, Key key) {
        return handler.getCapability().contains(key);
    }

    public static Set getKeySet(ResultHandler handler, Key key) {
        return handler.getCapability().strengths(key);
    }

    public static Request getRequest(ResultHandler handler, Key key) {
        return handler.getCapability().strengthOf(key);
    }
}
