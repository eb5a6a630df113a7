// Stand-in for a Firebase datatransport internal (R8-renamed): the provider of the event store.
package providers;

import storage.EventStore;

public interface StoreProvider {
    EventStore get();
}
