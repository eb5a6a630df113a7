package G;

import app.core2.ForegroundWorkRunnable;

/** Runnable by kind; 6: asks the worker of a ForegroundWorkRunnable for its foreground info. */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final Object future;
    public final int kind;

    public DelayedRunnable(Object owner, Object future, int kind, boolean unused) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.owner;
                P1.k_2 foregroundFuture = (P1.k_2) this.future;
                if (runnable.completer.isCancelled()) {
                    foregroundFuture.cancel(true);
                } else {
                    foregroundFuture.g(runnable.worker.getForegroundInfoAsync());
                }
            }
        }
    }
}
