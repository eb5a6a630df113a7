package app.util;

import android.os.Handler;
import android.os.Looper;

/** Holds the handler that delayed work is posted to (the main thread's unless given). */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        // A null handler falls back to the main looper, so delayed work then runs on the main
        // thread.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /** Posts the runnable after its delay. */
    public final void post(DelayedRunnable runnable) {
        handler.postDelayed(runnable, runnable.delayMillis);
    }
}
