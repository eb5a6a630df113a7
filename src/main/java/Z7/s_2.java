package Z7;

/** Relocated kotlinx.coroutines.Job companion: Y = the context key of a job. */
public final class s_2 {
    /**
     * Passed to a context's get to find its Job, which is null when it has none.
     */
    public static final kotlinx.coroutines.Job.Key Y = kotlinx.coroutines.Job.Key;

    private s_2() {
    }
}
