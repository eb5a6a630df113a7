// Stands in for the analytics SDK's event logging: events are written to the log only.
package analytics;

import android.util.Log;

public final class EventTracker {
    public static void logEvent(String name, String value) {
        Log.i("EventTracker", value == null ? name : name + ": " + value);
    }
}
