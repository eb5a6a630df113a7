package D7;

/** Relocated kotlin.collections.CollectionsKt.throwIndexOverflow. */
public final class l_2 {
    private l_2() {
    }

    public static void H() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
