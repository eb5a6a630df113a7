package strings;

public final class StringFormat {

    /**
     * prefix followed by value; a null value is written as "null".
     */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
