package app.storeclient;

import app.store.DataStore;

/**
 * Holds the store it works through; the reference is fixed at construction.
 */
public final class StoreClient {
    public final DataStore store;

    public StoreClient(DataStore store) {
        this.store = store;
    }
}
