package logs;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable t) {
        // Errors go to the androidx.camera Logger with the caller's tag and throwable.
        androidx.camera.core.Logger.e(tag, message, t);
    }
}
