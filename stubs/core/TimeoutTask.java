// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the session timeout, a delayed runnable that can be cancelled.
package core;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onTimeout;

    public TimeoutTask(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(onTimeout);
        handler.postDelayed(onTimeout, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(onTimeout);
    }
}
