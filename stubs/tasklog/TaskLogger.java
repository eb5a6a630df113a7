// Stand-in for an OkHttp internal (R8-renamed): concurrent.TaskLogger.
package tasklog;

import tasks.Task;
import tasks.TaskQueue;
import tasks.TimeUnits;

import java.util.logging.Level;

public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(Task task, TaskQueue queue, String message) {
        TimeUnits.logger.log(Level.FINE, queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** "  12 µs", "  34 ms" or "   5 s ". */
    public static String formatDuration(long nanos) {
        String text;
        if (nanos <= -999500000L) {
            text = ((nanos - 500000000L) / 1000000000L) + " s ";
        } else if (nanos <= -999500L) {
            text = ((nanos - 500000L) / 1000000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1000L) + " µs";
        } else if (nanos < 999500L) {
            text = ((nanos + 500L) / 1000L) + " µs";
        } else if (nanos < 999500000L) {
            text = ((nanos + 500000L) / 1000000L) + " ms";
        } else {
            text = ((nanos + 500000000L) / 1000000000L) + " s ";
        }
        return String.format("%6s", text);
    }
}
