package Q7;

/** Relocated kotlin.jvm.internal.Intrinsics, under readable member names. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * All three delegate to i.
     */
    public static void checkParameter(String paramName, Object value) {
        i.e(paramName, value);
    }

    public static void checkExpression(String expression, Object value) {
        i.d(expression, value);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws.
        i.h(propertyName);
    }
}
