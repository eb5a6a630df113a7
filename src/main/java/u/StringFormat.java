package u;

/** String building helpers. */
public final class StringFormat {
    public static String d(String prefix, String text) {
        return prefix + text;
    }

    public static String f(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
