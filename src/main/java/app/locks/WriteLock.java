package app.locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A per-key lock and how many threads want it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    /**
     * A plain int with no guard of its own; callers must keep it consistent across threads.
     */
    public int interestedThreads;
}
