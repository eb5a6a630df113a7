// Stand-in for the Firebase datatransport EventStore interface (the store uploads read from).
package storage;

import app.eventstore.PersistedEvent;
import app.transport.TransportContext;

public interface EventStore {
    Iterable<PersistedEvent> loadBatch(TransportContext context);
}
