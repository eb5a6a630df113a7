package consent;

public abstract class Checks {
    public static Object checkNotNull(Object value) {
        // Fails at once with NullPointerException; otherwise returns the same reference.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
