package format;

public final class StringFormatter {
    public static String concat(String first, String second, String third) {
        // Any null part appears as the text "null".
        return first + second + third;
    }
}
