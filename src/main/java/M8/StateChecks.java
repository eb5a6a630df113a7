package M8;

public abstract class StateChecks {
    /**
     * message is built by the caller even when condition holds.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            // Thrown only when condition is false.
            throw new IllegalStateException(message);
        }
    }
}
