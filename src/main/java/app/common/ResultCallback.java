package app.common;

/** Receives one result. */
public interface ResultCallback {

    /**
     * value is untyped; caller and implementer must agree on its type.
     */
    void onResult(Object value);
}
