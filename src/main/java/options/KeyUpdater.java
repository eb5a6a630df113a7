package options;

import app.option.CacheKeyUpdater;

/** Adds an option's key bytes and value to a cache-key digest. */
public interface KeyUpdater extends CacheKeyUpdater {
}
