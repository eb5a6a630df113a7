// Stand-in for a Firebase measurement internal (R8-renamed): one log level's channel.
package logging;

import android.util.Log;

public final class LogChannel {
    private final String tag;
    private final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, message);
        }
    }

    public void log1(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void log2(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void log3(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
