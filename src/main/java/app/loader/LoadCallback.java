package app.loader;

/**
 * A null value cannot be told apart from a failed load.
 */
public interface LoadCallback {
    /** The loaded value, or null when loading failed. */
    void onResult(Object value);
}
