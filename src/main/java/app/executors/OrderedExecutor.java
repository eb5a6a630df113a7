package app.executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on the wrapped executor.
 */
public final class OrderedExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public OrderedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            // Only a task added to an idle queue starts a drain. Later tasks join the queue that
            // drain is working through.
            running = true;
        }
        // This runs outside the lock, so the queue is not held while the delegate runs or
        // schedules the drain.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    // running is cleared under the same lock as the poll, so a task added just
                    // after is never left without a drain.
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                next.run();
                completed = true;
            } finally {
                // If a task throws, a new drain is scheduled for the rest and the exception
                // carries on upward.
                if (!completed) {
                    delegate.execute(this::drain);
                }
            }
        }
    }
}
