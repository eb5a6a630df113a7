package app.result;

/**
 * Receives the outcome of a request or download. Implement one method of each pair
 * (onResult/onSuccess, onError/onFailure); the other one forwards to it.
 */
public interface DownloadCallback {

    /**
     * If neither method of a pair is overridden, each default calls the other until a
     * StackOverflowError.
     */
    default void onResult(Object value) {
        onSuccess(value);
    }

    default void onSuccess(Object value) {
        onResult(value);
    }

    default void onError(Object error) {
        onFailure(error);
    }

    default void onFailure(Object error) {
        onError(error);
    }
}
