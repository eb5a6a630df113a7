package analytics;

import android.util.Log;

/** Records a named user action, with an optional value, in the app's event log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event, String value) {
        // With no value only the event name is logged; otherwise "event: value".
        Log.i("EventLogger", value != null ? event + ": " + value : event);
    }
}
