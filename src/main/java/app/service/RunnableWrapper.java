package app.service;

import android.os.Process;

/**
 * Runs the wrapped work at background thread priority.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Set on whichever thread runs this and never restored, so a pooled thread keeps
        // background priority afterward.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.runnable.run();
    }
}
