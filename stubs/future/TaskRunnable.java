// Stand-in for a WorkManager internal (R8-renamed): the listener that hands a delegate worker's
// result to ConstraintTrackingWorker; kind 7.
package future;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import work.WorkRetry;

public final class TaskRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ObservableFuture future;
    public final int kind;

    public TaskRunnable(ConstraintTrackingWorker worker, ObservableFuture future, int kind, boolean unused) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    /** Constraints lost while the delegate ran mean a retry; otherwise its result is passed on. */
    @Override
    public void run() {
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.mFuture.set(new WorkRetry());
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
