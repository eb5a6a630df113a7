package app.ui.handlers;

import java.util.ArrayList;
import java.util.Arrays;

/** List helpers. */
public final class ListHelper {

    private ListHelper() {
    }

    /** A new mutable list holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        // The elements are copied into a new ArrayList so that the result can grow, unlike
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return toArrayList(elements);
    }

    /**
     * This always throws and never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
