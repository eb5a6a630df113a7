package app.log;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        // Log.e receives the Throwable, so its stack trace is logged along with the message.
        Log.e(tag, message, error);
    }
}
