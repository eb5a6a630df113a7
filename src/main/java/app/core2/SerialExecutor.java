/*
 * Runs submitted tasks one at a time, in submission order, on a backing ExecutorService. execute
 * wraps each task in a G4.a_2 and queues it, and starts the head of the queue only when no task is
 * active.
 */
package app.core2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Volatile, so a read outside the lock sees the latest value; null means idle.
     */
    public volatile Runnable active;
    public final ExecutorService executor;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final boolean hasPendingTasks() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }

    /**
     * Polls the head into active; an empty queue leaves active null, so the next execute starts
     * its task at once.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new G4.a_2(5, this, runnable));
            // Later tasks only start when scheduleNext is called again after each task; execute
            // starts one only when active is null.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
