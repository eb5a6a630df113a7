package app.callback;

/** Outcome of a download: the result on success, the error on failure. */
public interface DownloadCallback {
    /**
     * result and error are untyped, so callers cast them to what the download gives.
     */
    void onResult(Object result);

    void onFailure(Object error);
}
