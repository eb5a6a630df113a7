package app.model;

/** Settings handed to a resource loader (DownloadCallback kind 6). */
public class LoaderConfig {
}
