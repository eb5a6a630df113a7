package app.callbacks;

/**
 * Two outcomes of one request, each handing its result over untyped.
 */
public interface CompletionCallback {
    void onPermissionResult(Object result);

    void onIgnoredResult(Object result);
}
