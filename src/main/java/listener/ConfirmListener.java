package listener;

/**
 * Answer of a confirm dialog: the positive or the negative button.
 */
public interface ConfirmListener {
    void onConfirm();

    /**
     * Called for the negative button, as onConfirm is for the positive one.
     */
    void onCancel();
}
