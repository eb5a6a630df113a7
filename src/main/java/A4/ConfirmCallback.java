package A4;

/**
 * A callback by kind with its target; handle is the platform handle a start-up answer goes to.
 */
public final class ConfirmCallback {
    public final int kind;
    public final Object target;
    public Object handle;

    public ConfirmCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
