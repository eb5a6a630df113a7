package G7;

/** Relocated kotlin.coroutines.EmptyCoroutineContext. */
public final class j_2 {
    /**
     * One shared instance; the class itself can't be instantiated.
     */
    public static final i X = i.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private j_2() {
    }
}
