// Stand-in for a CameraX internal (R8-renamed), kept small: HandlerScheduledExecutorService: runs tasks on a Handler's thread.
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    public static HandlerExecutor main() {
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    public void schedule(Runnable command, long delayMillis) {
        if (!handler.postDelayed(command, delayMillis)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
