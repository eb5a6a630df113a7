// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the measurement shared preferences.
package core;

import android.content.Context;
import android.content.SharedPreferences;

public final class MeasurementPreferences {
    public final BooleanPreference appBackgrounded;
    public final LongPreference lastUpload;

    public MeasurementPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        appBackgrounded = new BooleanPreference(preferences, "app_backgrounded");
        lastUpload = new LongPreference(preferences, "last_upload");
    }

    public static final class BooleanPreference {
        private final SharedPreferences preferences;
        private final String key;

        public BooleanPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean get() {
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
