package loaders;

import app.loader.Loader;
import app.loader.LoaderFactory;

/** Hands the model itself on as its data; factory is the one that built it. */
public final class PassThroughLoader implements Loader {
    public final LoaderFactory factory;

    public PassThroughLoader(LoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object load(Object model) {
        // No conversion or copy: the data is the very model instance passed in.
        return model;
    }
}
