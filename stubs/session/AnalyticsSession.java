// Stand-in for a Firebase measurement internal (R8-renamed): events and user properties. No
// network here; they are kept in memory in the order logged.
package session;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSession {
    public final List<Object[]> events = new ArrayList<>();
    public final List<Object[]> properties = new ArrayList<>();

    public synchronized void logEvent(long timeMillis, Bundle params, String origin, String name) {
        events.add(new Object[]{timeMillis, new Bundle(params), origin, name});
    }

    public synchronized void setProperty(long timeMillis, Object value, String origin, String name) {
        properties.add(new Object[]{timeMillis, value, origin, name});
    }
}
