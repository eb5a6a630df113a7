package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, char c) {
        return text != null && text.indexOf(c) >= 0;
    }

    /** How many times part occurs in text, not overlapping. */
    public static int count(String text, String part) {
        if (text == null || part == null || part.isEmpty()) {
            return 0;
        }
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            n++;
        }
        return n;
    }
}
