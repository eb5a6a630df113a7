// Stand-in for Kotlin's Intrinsics.areEqual as R8 renamed it.
package checks;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
