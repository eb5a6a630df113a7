package app.lang;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks that compiled Kotlin code calls. */
public final class NullChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        // Argument order is swapped for Intrinsics, which takes the value first.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String parameter, Object value) {
        // Same swap: Intrinsics takes the value before the parameter name.
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void throwUninitializedProperty(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and null never equals a non-null value.
        return Intrinsics.areEqual(first, second);
    }
}
