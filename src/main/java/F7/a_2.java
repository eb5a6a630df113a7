package F7;

import java.util.Comparator;

/** Relocated kotlin reverse-order comparator: Z sorts comparable values from largest to smallest. */
public final class a_2 implements Comparator<Comparable> {
    public static final a_2 Z = new a_2();

    private a_2() {
    }

    @Override
    public int compare(Comparable first, Comparable second) {
        return second.compareTo(first);
    }
}
