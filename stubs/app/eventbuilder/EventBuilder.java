// Stand-in for the Firebase datatransport EventInternal.Builder.
package app.eventbuilder;

import app.transport.TransportEvent;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    private final String transportName;
    private final long eventMillis;
    private final byte[] payload;
    private final HashMap<String, String> metadata;

    public EventBuilder(String transportName, long eventMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(transportName, eventMillis, payload, metadata);
    }
}
