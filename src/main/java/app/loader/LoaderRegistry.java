package app.loader;

import java.util.HashMap;

/** Factories by model and data class; loaderFor builds the loader for a pair. */
public final class LoaderRegistry {
    private final HashMap<String, LoaderFactory> factories = new HashMap<>();

    public void register(Class modelClass, Class dataClass, LoaderFactory factory) {
        // Key example: "android.net.Uri->java.io.InputStream"; registering the same pair again
        // replaces the earlier factory.
        this.factories.put(modelClass.getName() + "->" + dataClass.getName(), factory);
    }

    public Loader loaderFor(Class modelClass, Class dataClass) {
        LoaderFactory factory = this.factories.get(modelClass.getName() + "->" + dataClass.getName());
        // An unregistered pair fails at once instead of returning null.
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        // A loader is built on every call; the registry keeps none.
        return factory.build(this);
    }
}
