package app.ui.handlers;

/** Array helpers. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** True when the array holds an element equal to the value. */
    public static boolean contains(Object[] array, Object value) {
        for (Object element : array) {
            // A null element matches only a null value, and an empty array gives false.
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
