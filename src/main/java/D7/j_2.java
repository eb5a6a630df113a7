package D7;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Relocated kotlin.collections.ArraysKt / CollectionsKt helpers over arrays. */
public final class j_2 {
    private j_2() {
    }

    /** contains */
    public static boolean L(Object[] array, Object element) {
        for (Object item : array) {
            if (element == null ? item == null : element.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /** asList */
    public static List J(Object[] array) {
        return Arrays.asList(array);
    }

    /** arrayListOf */
    public static ArrayList S(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
