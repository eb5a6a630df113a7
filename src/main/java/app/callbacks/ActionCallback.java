package app.callbacks;

/** The answer to a confirm/cancel question. */
public interface ActionCallback {

    void onCancel();

    /** Confirming needs no work from callbacks that only react to a cancel. */
    default void onConfirm() {
    }
}
