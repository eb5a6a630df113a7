package b5;

/**
 * Shortens a stack trace before it is stored.
 */
public interface a_2 {
    /**
     * Returns the frames to keep, and the stored trace uses that result.
     */
    StackTraceElement[] j(StackTraceElement[] frames);
}
