package util;

public abstract class FormatUtil {

    /**
     * The prefix followed by the number, e.g. (3, "worker #") gives "worker #3".
     */
    public static String format(int number, String prefix) {
        return prefix + number;
    }
}
