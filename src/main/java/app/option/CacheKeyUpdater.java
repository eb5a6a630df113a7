package app.option;

import java.security.MessageDigest;

/** Adds an option's key bytes and value to a cache-key digest. */
public interface CacheKeyUpdater {
    /**
     * The same key and value must always add the same bytes, or cached entries stop matching.
     */
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
