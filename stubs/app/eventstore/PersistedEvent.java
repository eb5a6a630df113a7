// Stand-in for the Firebase datatransport PersistedEvent: a stored event with its row id.
package app.eventstore;

import app.transport.TransportContext;
import app.transport.TransportEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
