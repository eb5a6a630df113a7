// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the measurement log with one channel per level.
package app.core;

import android.util.Log;

public final class LogTag {
    public final Channel verbose;
    public final Channel debug;
    public final Channel info;
    public final Channel warning;
    public final Channel warnings;
    public final Channel error;
    public final Channel errors;

    public LogTag(String tag) {
        verbose = new Channel(tag, Log.VERBOSE);
        debug = new Channel(tag, Log.DEBUG);
        info = new Channel(tag, Log.INFO);
        warning = new Channel(tag, Log.WARN);
        warnings = warning;
        error = new Channel(tag, Log.ERROR);
        errors = error;
    }

    public static final class Channel {
        private final String tag;
        private final int priority;

        Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, message);
            }
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }

        public void logOne(String message, Object value) {
            logValue(message, value);
        }

        public void logTwo(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logValues(Object first, Object second, String message) {
            logTwo(first, second, message);
        }

        public void logThree(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
