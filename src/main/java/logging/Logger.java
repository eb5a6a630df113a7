package logging;

/** Logs lines of the billing and app lifecycle code. */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        // Every line goes out under the tag "Logger" at INFO level, and only while AppLog logging
        // is on.
        AppLog.log(TAG, message);
    }
}
