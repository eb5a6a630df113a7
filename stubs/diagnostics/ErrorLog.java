// Stand-in for an AndroidX/Material internal (R8-renamed): the logger of SequentialExecutor.
package diagnostics;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
