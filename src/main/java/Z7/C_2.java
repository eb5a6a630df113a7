package Z7;

/** Relocated kotlinx.coroutines.Dispatchers: a = Default. */
public final class C_2 {
    /**
     * One shared instance, made when the class loads.
     */
    public static final g8.e_2 a = new g8.e_2();

    private C_2() {
    }
}
