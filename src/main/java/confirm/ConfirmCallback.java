package confirm;

/**
 * Two outcomes of a prompt: confirm when accepted, cancel when declined.
 */
public interface ConfirmCallback {
    void confirm();

    void cancel();
}
