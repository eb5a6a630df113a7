package app.adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    /**
     * With error set, Log prints its stack trace after the message.
     */
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
