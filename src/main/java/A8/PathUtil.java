package A8;

public abstract class PathUtil {

    /**
     * Appends value and suffix to the builder and returns the whole text.
     */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
