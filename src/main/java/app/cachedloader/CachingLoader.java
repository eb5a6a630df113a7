package app.cachedloader;

import app.cache.ModelCache;
import app.loader.Loader;

/** Hands out one shared instance for equal models, remembered in the cache. */
public final class CachingLoader implements Loader {
    public final ModelCache cache;

    public CachingLoader(ModelCache modelCache) {
        this.cache = modelCache;
    }

    @Override
    public Object load(Object model) {
        Object cached = this.cache.get(model);
        if (cached == null) {
            // The first model seen becomes the shared one, and later equal models get it back.
            this.cache.put(model, model);
            return model;
        }
        return cached;
    }
}
