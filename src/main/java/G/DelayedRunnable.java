package G;

import androidx.work.impl.utils.futures.SettableFuture;

import app.core2.ForegroundWorkRunnable;

/** Runnable by kind; 6: asks the worker of a ForegroundWorkRunnable for its foreground info. */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final Object future;
    public final int kind;

    /**
     * The last argument is ignored.
     */
    public DelayedRunnable(Object owner, Object future, int kind, boolean unused) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind takes this branch, so owner and future must have these types whatever kind is
        // passed.
        switch (this.kind) {
            default: {
                ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.owner;
                SettableFuture<Object> foregroundFuture = (SettableFuture<Object>) this.future;
                // A cancelled completer cancels the foreground future instead of asking the
                // worker.
                if (runnable.completer.isCancelled()) {
                    foregroundFuture.cancel(true);
                } else {
                    // foregroundFuture finishes when the worker's future does.
                    foregroundFuture.setFuture(runnable.worker.getForegroundInfoAsync());
                }
            }
        }
    }
}
