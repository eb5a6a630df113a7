// Stand-in for a Google Play services internal (R8-renamed): Preconditions.checkNotNull.
package base;

public final class Checks {
    private Checks() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
