package app.session;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, Object value) {
        // A null value gives "null": concat("id=", null) returns "id=null".
        return prefix + value;
    }
}
