package I8;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * The open connections, cleaned up on the given executor.
 */
public final class ConnectionRegistry {
    public final Executor cleanupExecutor;
    /**
     * A concurrent queue, so threads can add and remove connections without extra locking.
     */
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();

    public ConnectionRegistry(Executor cleanupExecutor) {
        this.cleanupExecutor = cleanupExecutor;
    }
}
