package format;

public final class FormatUtil {

    /**
     * The message followed by the number, e.g. concat(3, "retryTimes=") gives "retryTimes=3".
     */
    public static String concat(int value, String message) {
        // The number comes first in the arguments but last in the result.
        return message + value;
    }

    /**
     * Name of the index-th parameter, e.g. formatKey(0, "p") gives "p0".
     */
    public static String formatKey(int index, String prefix) {
        return prefix + index;
    }
}
