// Stand-in for a Kotlin string helper as R8 renamed it.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String withClassName(Class type, String prefix) {
        return prefix + type;
    }
}
