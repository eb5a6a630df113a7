package app.stats;

import android.util.Log;

/**
 * Records a usage/error event: its category and detail.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String category, String detail) {
        // Only writes to the log under this tag; nothing is kept.
        Log.i("EventReporter", category + ": " + detail);
    }
}
