package app.adsupport;

import android.util.Log;

/**
 * Logs warnings only, under the "Ads" tag, with no throwable.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
