package app.action;

/** Answer of a confirmation dialog. */
public interface ActionCallback {
    /**
     * Runs when the prompt is accepted; onCancel runs when it is declined.
     */
    void onConfirm();

    void onCancel();
}
