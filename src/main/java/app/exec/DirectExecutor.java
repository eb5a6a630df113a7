package app.exec;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * kind is stored but never changes how a task runs.
     */
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        // An exception from the task reaches the caller of execute.
        runnable.run();
    }
}
