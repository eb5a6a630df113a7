package app.camera2;

/**
 * Enums stored as ints 1..n (0 = none): ordinal(v) is v - 1, values(n) lists 1..n.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            // throw null raises a NullPointerException, because 0 has no ordinal.
            throw null;
        }
        return value - 1;
    }

    /**
     * For example, values(3) is {1, 2, 3}.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
