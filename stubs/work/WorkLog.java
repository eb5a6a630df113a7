// Stand-in for a WorkManager internal (R8-renamed): the WorkManager Logger.
package work;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    /**
     * Always logs; WorkManager's Logger drops debug below its set level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debugWithCause(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
