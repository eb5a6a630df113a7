package text;

/** String building helpers. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding first followed by second, for further appends. */
    public static StringBuilder concatToBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
