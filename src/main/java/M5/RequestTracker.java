package M5;

import J5.PendingRequest;

import java.util.ArrayList;

/**
 * The requests still waiting for an answer.
 */
public abstract class RequestTracker {
    /**
     * A raw list, guarded by locking on itself.
     */
    public static final ArrayList pending = new ArrayList();

    public static void track(PendingRequest request) {
        synchronized (pending) {
            pending.add(request);
        }
    }

    /**
     * Removes the first equal entry only; a request never tracked is ignored.
     */
    public static void finish(PendingRequest request) {
        synchronized (pending) {
            pending.remove(request);
        }
    }
}
