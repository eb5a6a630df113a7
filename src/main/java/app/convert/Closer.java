package app.convert;

/** Checks a stored selection mode: a valid (non-negative) mode m gives m + 1, anything else 1. */
public final class Closer {
    private Closer() {
    }

    public static int toMode(int mode) {
        // Example: mode 2 gives 3; -1 or any other negative mode gives 1.
        return mode >= 0 ? mode + 1 : 1;
    }
}
