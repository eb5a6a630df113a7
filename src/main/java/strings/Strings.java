package strings;

public final class Strings {
    /** The prefix followed by the value. */
    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
