// Stand-in for the Firebase datatransport EventStoreConfig.
package app.eventstore;

public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
