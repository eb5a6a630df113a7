package confirm;

/** Reacts when its confirmation is accepted or declined. */
public interface ConfirmHost {
    /**
     * onCancel is its counterpart for a declined confirmation.
     */
    void onConfirm();

    void onCancel();
}
