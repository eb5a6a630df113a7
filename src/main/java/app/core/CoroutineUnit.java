package app.core;

/** The single "no result" value returned by functions that produce nothing. */
public final class CoroutineUnit {

    /**
     * The same object as kotlin.Unit.INSTANCE, so identity checks against Unit hold.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private CoroutineUnit() {
    }
}
