// Stand-in for a CameraX internal (R8-renamed), kept small: the CameraX Logger.
package app.logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        // Silent unless the tag is made loggable; CameraX's Logger prints debug messages by
        // default.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
