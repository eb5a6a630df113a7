package app.common;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static volatile Handler mainHandler;

    private ThreadUtils() {
    }

    public static Handler mainHandler() {
        // Two threads may both create a handler here; both post to the main looper, so either one
        // behaves the same.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        // Compares loopers, so a background thread with its own looper also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
