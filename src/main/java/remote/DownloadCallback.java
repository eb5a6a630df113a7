package remote;

/**
 * Told when a remote download could not be started or failed; error may be null.
 */
public interface DownloadCallback {
    /**
     * error is untyped; implementations must check its kind before using it.
     */
    void downloadFailed(Object error);
}
