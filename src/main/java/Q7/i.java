package Q7;

/** Relocated kotlin.jvm.internal.Intrinsics. */
public final class i {
    private i() {
    }

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The message names the expression that was null.
     */
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e(String paramName, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /**
     * Only the sign is meaningful.
     */
    public static int f(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void h(String propertyName) {
        // Always throws; there is no normal return.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
