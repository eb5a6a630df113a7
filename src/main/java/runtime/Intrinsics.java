package runtime;

/** Null and equality checks emitted for Kotlin code; names as the callers use them (name first, value second). */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The short aliases a, b, d, e and h forward to the named checks with the same arguments.
     */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void d(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNullParameter(String parameter, Object value) {
        if (value == null) {
            // checkNotNullParameter("uri", null) throws with "Parameter specified as non-null is
            // null: uri".
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static void e(String parameter, Object value) {
        checkNotNullParameter(parameter, value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        // Always throws; callers never continue past it.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static void h(String property) {
        throwUninitializedPropertyAccessException(property);
    }
}
