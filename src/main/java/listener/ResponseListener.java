package listener;

/** Outcome of an export, conversion or upload: a result value or an error. */
public interface ResponseListener {

    /**
     * Both arguments are plain Object, so receivers cast the value or error themselves.
     */
    void onSuccess(Object value);

    void onError(Object error);
}
