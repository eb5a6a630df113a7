package app.cache;

import android.util.LruCache;

/** Keeps the most recently used models, at most size entries. */
public final class ModelCache extends LruCache<Object, Object> {
    public ModelCache(int size) {
        // size counts entries, since sizeOf is not overridden.
        super(size);
    }
}
