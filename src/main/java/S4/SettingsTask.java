package S4;

import a4.AsyncTask;

import java.util.HashMap;

/**
 * Loading of app settings: the task that ends when they are loaded, the cache of settings read
 * before (by app id) and the source naming the app.
 */
public final class SettingsTask {
    /**
     * One task for the holder's lifetime.
     */
    public final AsyncTask loaded = new AsyncTask();
    public final Cache cache = new Cache();
    public final Source source;

    public SettingsTask(Source source) {
        this.source = source;
    }

    /**
     * Only returns the shared task; loading is not started here.
     */
    public static AsyncTask ensureLoaded(SettingsTask task) {
        return task.loaded;
    }

    /**
     * Settings JSON texts read before, by app id.
     */
    public static final class Cache {
        /**
         * A raw map, guarded by locking on itself.
         */
        public final HashMap byAppId = new HashMap();

        /**
         * A task that ends with the cached settings of the app, or null when there are none.
         */
        public AsyncTask load(String appId, Object unused) {
            // The result is set before the task is returned. An unknown appId gives null, and the
            // second argument is ignored.
            AsyncTask task = new AsyncTask();
            synchronized (this.byAppId) {
                task.trySetResult(this.byAppId.get(appId));
            }
            return task;
        }
    }

    public static final class Source {
        /**
         * Names the app whose settings are loaded.
         */
        public final String appId;

        public Source(String appId) {
            this.appId = appId;
        }
    }
}
