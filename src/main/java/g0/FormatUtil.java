package g0;

public final class FormatUtil {
    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        // String concatenation turns a null value into "null".
        return prefix + value;
    }
}
