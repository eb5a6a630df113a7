package session;

public final class StateUtil {
    private StateUtil() {
    }

    public static int ordinalOf(Object state) {
        return ((Enum) state).ordinal();
    }

    public static String nameOf(Object state) {
        return ((Enum) state).name();
    }
}
