package app.loader;

/** Turns a model (a Uri, a resource id ...) into what reads its data. */
public interface Loader {
    /**
     * Returns Object; callers cast it to the fetcher their model and data pair expects.
     */
    Object load(Object model);
}
