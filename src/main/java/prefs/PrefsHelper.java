package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/** The app's key-value store: one shared preferences file for settings, flags and cached values. */
public final class PrefsHelper {

    public static final String FILE_NAME = "app_prefs";

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs() {
        // AppContext.context must be set before the first call; private mode keeps the file to
        // this app.
        return AppContext.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Alias of getPrefs; editor and getEditor alias edit, and put and save alias putString.
     */
    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public static SharedPreferences.Editor editor() {
        return edit();
    }

    public static SharedPreferences.Editor getEditor() {
        return edit();
    }

    public static boolean contains(String key) {
        return getPrefs().contains(key);
    }

    /** Returns the stored text, or null when the key is absent or holds another type. */
    public static String getString(String key) {
        Object value = getPrefs().getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static boolean getBoolean(String key) {
        Object value = getPrefs().getAll().get(key);
        // A stored Boolean is used as is. Other values are true only if their text parses as
        // "true" in any case, and an absent key gives false.
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public static void putString(String key, String value) {
        // commit writes synchronously on the calling thread before returning.
        edit().putString(key, value).commit();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    /** Sets a boolean flag to true. */
    public static void setFlag(String key) {
        // Only ever sets true; remove clears the flag.
        edit().putBoolean(key, true).commit();
    }

    public static void markFlag(String key) {
        setFlag(key);
    }

    public static void remove(String key) {
        edit().remove(key).commit();
    }
}
