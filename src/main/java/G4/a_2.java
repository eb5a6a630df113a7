package G4;

import app.core2.SerialExecutor;

/**
 * Runnable by kind; 5: a task of a SerialExecutor, which hands over the next queued task when done;
 * 6: hands the foreground info a ForegroundWorkRunnable's worker gave to its foreground updater.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;
    public final Object future;

    /**
     * For kind 5 tasks; future stays null.
     */
    public a_2(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.future = null;
    }

    /**
     * For kind 6; task stays null and the last argument is ignored.
     */
    public a_2(Object owner, Object future, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.task = null;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                app.core2.ForegroundWorkRunnable runnable = (app.core2.ForegroundWorkRunnable) this.owner;
                try {
                    // get() blocks until the future completes; a failed or cancelled future throws
                    // into the catch.
                    androidx.work.ForegroundInfo info = (androidx.work.ForegroundInfo) ((androidx.work.impl.utils.futures.SettableFuture<Object>) this.future).get();
                    if (info == null) {
                        // A missing ForegroundInfo fails the completer like any other error.
                        throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.spec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    E1.m_2.h().d(app.core2.ForegroundWorkRunnable.LOG_TAG, "Updating notification for " + runnable.workSpec.spec.workerClassName);
                    runnable.completer.setFuture(runnable.foregroundNotifier.setForegroundAsync(runnable.context, runnable.worker.getId(), info));
                } catch (Throwable th) {
                    // Any failure, including one from the notifier, is recorded on the completer
                    // instead of leaving it unset.
                    runnable.completer.setException(th);
                }
                return;
            }
            // Every kind other than 6 is treated as a SerialExecutor task.
            default: {
                SerialExecutor executor = (SerialExecutor) this.owner;
                try {
                    this.task.run();
                } finally {
                    // In finally, so the next queued task still starts when this one throws;
                    // otherwise the queue would stall.
                    executor.scheduleNext();
                }
            }
        }
    }
}
