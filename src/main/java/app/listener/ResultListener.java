package app.listener;

/**
 * A single result with no progress updates, unlike ResultCallback.
 */
public interface ResultListener {
    void onResult(Object result);
}
