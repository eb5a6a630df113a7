package c6;

/** The answer to a dialog that can be confirmed or cancelled. */
public interface ActionCallback {

    /**
     * Every callback must handle a cancel, while confirm is optional.
     */
    void onCancel();

    /** Confirming needs no work from callbacks that only react to a cancel. */
    default void confirm() {
    }
}
