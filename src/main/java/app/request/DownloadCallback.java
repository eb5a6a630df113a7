package app.request;

/**
 * Receives the hot question list of the help page: onHotLoaded with the parsed reply, or onFailed
 * with the error message.
 */
public interface DownloadCallback extends app.result.DownloadCallback {
    void onHotLoaded(Object data);

    void onFailed(Object message);

    @Override
    default void onResult(Object value) {
        onHotLoaded(value);
    }

    @Override
    default void onError(Object error) {
        onFailed(error);
    }
}
