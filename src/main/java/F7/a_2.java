package F7;

import java.util.Comparator;

/** Relocated kotlin reverse-order comparator: Z sorts comparable values from largest to smallest. */
public final class a_2 implements Comparator<Object> {
    public static final a_2 Z = new a_2();

    private a_2() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return ((Comparable<Object>) second).compareTo(first);
    }
}
