// Stand-in for a Firebase measurement internal (R8-renamed): the session values kept in the
// measurement preferences.
package session;

import android.content.Context;
import android.content.SharedPreferences;

import core.LongPreference;
import core.MeasurementPreferences.BooleanPreference;

public final class SessionState {
    // A session ends after 30 minutes without activity.
    public static final long SESSION_TIMEOUT_MS = 1800000L;
    public final BooleanPreference pendingStart;
    public final LongPreference lastActiveTime;
    public final LongPreference sessionId;
    public final StringValue referrer;

    public SessionState(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        pendingStart = new BooleanPreference(preferences, "session_pending_start");
        lastActiveTime = new LongPreference(preferences, "last_pause_time");
        sessionId = new LongPreference(preferences, "session_id");
        referrer = new StringValue(preferences, "first_open_referrer");
    }

    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MS;
    }

    public static final class StringValue {
        private final SharedPreferences preferences;
        private final String key;

        StringValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String get() {
            return preferences.getString(key, null);
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
