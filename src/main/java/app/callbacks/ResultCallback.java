package app.callbacks;

/**
 * Both outcomes arrive untyped; the implementer decides how to read them.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Object error);
}
