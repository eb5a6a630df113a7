package app.handler;

public interface ConfirmTarget {
    /**
     * Called when the user confirms; the implementer decides the effect.
     */
    void handleConfirm();
}
