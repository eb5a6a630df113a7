package R6;

import K6.a_2;
import K6.l_2;

/**
 * One min/max pair of a PDF range array: pair index takes entries 2 * index and 2 * index + 1.
 */
public final class h_2 {
    public final a_2 array;
    public final int index;

    public h_2(a_2 array, int index) {
        this.array = array;
        this.index = index;
    }

    /** The maximum. */
    public final float a() {
        // Entries must be numbers. Index past the array end throws from a_2.T.
        return ((l_2) this.array.T(this.index * 2 + 1)).N();
    }

    /** The minimum. */
    public final float b() {
        // Example: Domain [0 1 0 10] gives pair 1 a minimum of 0 and a maximum of 10.
        return ((l_2) this.array.T(this.index * 2)).N();
    }
}
