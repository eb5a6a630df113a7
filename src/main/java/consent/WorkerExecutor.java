package consent;

import java.util.concurrent.Executor;

/**
 * Runs work on the consent worker thread; work posted from that thread runs at once.
 */
public final class WorkerExecutor implements Executor {
    public final ThreadHolder holder;

    public WorkerExecutor(ThreadHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Running inline on the worker avoids queuing behind itself, which would deadlock a task
        // that waits for this one.
        if (this.holder.isWorkerThread()) {
            runnable.run();
            return;
        }
        this.holder.executor.execute(runnable);
    }
}
