package app.loader;

/**
 * Loads the content of URLs; results go to a LoadCallback.
 */
public interface UrlLoader {
}
