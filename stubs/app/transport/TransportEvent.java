// Stand-in for the Firebase datatransport EventInternal: a named payload with metadata.
package app.transport;

import app.eventbuilder.EventBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final String transportName;
    public final long eventMillis;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, long eventMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(transportName, eventMillis, payload, metadata);
    }
}
