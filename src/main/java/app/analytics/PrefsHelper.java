package app.analytics;

/**
 * One-time events kept in the settings: logEvent marks key as having happened, and
 * prefs.PrefsHelper.getBoolean(key) reads it back.
 */
public final class PrefsHelper {

    public static void logEvent(String key) {
        // Only ever writes true; nothing here clears the mark.
        prefs.PrefsHelper.edit().putBoolean(key, true).apply();
    }
}
