package common;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (CameraX's direct executor). */
public final class ThreadPool implements Executor {
    public static final ThreadPool INSTANCE = new ThreadPool();

    private ThreadPool() {
    }

    @Override
    public void execute(Runnable command) {
        // Runs synchronously; an exception from the task reaches the caller of execute.
        command.run();
    }
}
