package app.loader;

public interface LoaderFactory {
    /**
     * Receives the registry so the loader it builds can look up its own delegate loaders.
     */
    Loader build(LoaderRegistry registry);
}
