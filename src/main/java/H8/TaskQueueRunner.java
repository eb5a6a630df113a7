package H8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued network tasks on background threads.
 */
public final class TaskQueueRunner implements Executor {
    public static final TaskQueueRunner INSTANCE = new TaskQueueRunner();
    /**
     * Cached pool: threads are added on demand with no upper bound, and idle ones end after sixty
     * seconds.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
