// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: a delayed job on the main handler.
package core;

import android.os.Handler;
import android.os.Looper;

public final class PendingJob {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable job;
    private boolean scheduled;

    public PendingJob(Runnable job) {
        this.job = job;
    }

    public synchronized void schedule(long delayMillis) {
        cancel();
        scheduled = true;
        handler.postDelayed(job, Math.max(0L, delayMillis));
    }

    public synchronized void cancel() {
        if (scheduled) {
            handler.removeCallbacks(job);
            scheduled = false;
        }
    }
}
