package scheduling;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread after a delay in milliseconds. */
public final class Scheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Scheduler() {
    }

    public static void schedule(int delayMillis, Runnable task) {
        // Negative delays are clamped to 0; the task always runs on the main thread.
        MAIN.postDelayed(task, Math.max(0, delayMillis));
    }
}
