package app.loader;

import android.net.Uri;

/** Loads content and file Uris through the factory's fetchers. */
public final class LocalUriLoader implements Loader {
    public final UriFetcherFactory factory;

    public LocalUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object load(Object model) {
        // model must be a Uri; any other type throws ClassCastException.
        return this.factory.buildUriFetcher((Uri) model);
    }
}
