package checks;

/** Null checks emitted for Kotlin code (name first, value second). */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Form without a message, for checks with no expression to name.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * For a non-null parameter that received null from a caller.
     */
    public static void checkParameter(String parameter, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void throwUninitialized(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
