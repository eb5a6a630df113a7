package app.util;

public final class Checks {
    private Checks() {
    }

    /**
     * Returns the value unchanged, so the check can wrap an expression.
     */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
