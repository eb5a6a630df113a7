package P3;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The task executor of the work runners; m0 runs its tasks on the main thread. */
public final class ImportBinding {
    public final TaskExecutor executor;
    public final Object m0;

    public ImportBinding(TaskExecutor executor) {
        this.executor = executor;
        // Wraps the main-thread executor once, at construction.
        this.m0 = new E3.n_2(executor.getMainThreadExecutor());
    }
}
