package J5;

/**
 * A request the tracker waits for; completed is set when its answer came.
 */
public final class PendingRequest {
    /**
     * volatile, so a waiting thread sees the change without locking.
     */
    public volatile boolean completed;
}
