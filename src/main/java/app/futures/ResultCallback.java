package app.futures;

/**
 * Told when a future finishes: with its value, or with the failure.
 */
public interface ResultCallback<V> {
    /**
     * value is the result of the future that completed normally.
     */
    void onCompleted(V value);

    void handleFailure(Throwable error);
}
