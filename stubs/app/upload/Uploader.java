// Stand-in for the Firebase datatransport Uploader: the stores whose events and drop counts it
// maintains.
package app.upload;

import app.eventstore.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public Uploader(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
