package app.util;

/** Work to run once after delayMillis; removing it from its handler before then cancels it. */
public class DelayedRunnable implements Runnable {
    public final Runnable task;
    /**
     * Read by HandlerHolder.post as the postDelayed delay, in milliseconds.
     */
    public final long delayMillis;

    public DelayedRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        task.run();
    }
}
