package D7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/** Relocated kotlin.collections.CollectionsKt (list readers and copies). */
public final class k_2 {
    private k_2() {
    }

    /** first */
    public static Object L(List list) {
        // Unlike M, an empty list throws instead of giving null.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** firstOrNull */
    public static Object M(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull */
    public static Object N(int index, List list) {
        // Negative or too-large indexes give null rather than throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** lastOrNull */
    public static Object S(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** toList */
    public static <T> List<T> V(Iterable<? extends T> iterable) {
        // Always a fresh ArrayList, so changing it never touches the source.
        ArrayList<T> copy = W(iterable);
        return copy;
    }

    /** toMutableList */
    public static ArrayList W(Iterable iterable) {
        if (iterable instanceof Collection) {
            // A Collection is copied in one step by the ArrayList constructor; other iterables are
            // copied item by item.
            return new ArrayList((Collection) iterable);
        }
        ArrayList copy = new ArrayList();
        for (Object item : iterable) {
            copy.add(item);
        }
        return copy;
    }
}
