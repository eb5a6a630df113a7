package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(Object tag, String message) {
        // A null tag falls back to "App"; a null message is logged as "null".
        Log.d(tag != null ? String.valueOf(tag) : "App", String.valueOf(message));
    }
}
