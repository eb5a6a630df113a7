package app.cache;

/**
 * Part of what a StreamSource supplies with its stream.
 */
public interface CacheStore {
}
