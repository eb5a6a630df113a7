// Stand-in for an AndroidX/Material internal (R8-renamed): SequentialExecutor: runs tasks one at a time on a delegate executor. State 1 is idle,
// 4 is draining.
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public int state = 1;
    public long runCount;
    private final Runnable worker = this::drain;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 4) {
                return;
            }
            state = 4;
        }
        delegate.execute(worker);
    }

    /** Runs the queued tasks in order until the queue is empty, then goes back to idle. */
    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
                if (task == null) {
                    state = 1;
                    return;
                }
                runCount++;
            }
            boolean completed = false;
            // A throwing task escapes here; SequentialExecutor logs it and goes on.
            try {
                task.run();
                completed = true;
            } finally {
                if (!completed) {
                    delegate.execute(worker);
                }
            }
        }
    }
}
