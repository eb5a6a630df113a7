package app.store;

/** A persistent key/value store that clients read and write through. */
public interface DataStore {
}
