package F2;

/** Relocated glide Preconditions: c = fail with the message when the value is null. */
public final class g_2 {
    private g_2() {
    }

    public static void c(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
