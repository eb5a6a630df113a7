package app.coroutine;

/** The single "nothing" value that handlers return when they produce no result. */
public final class CoroutineUnit {
    /**
     * Not kotlin.Unit itself: identity checks against Unit fail, and only toString matches.
     */
    public static final CoroutineUnit INSTANCE = new CoroutineUnit();

    private CoroutineUnit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
