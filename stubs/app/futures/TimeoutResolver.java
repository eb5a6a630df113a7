// Stand-in for a CameraX internal (R8-renamed), kept small: the resolver that waits for a condition and gives up after a timeout; the future then
// completes with false instead of true.
package app.futures;

import app.executors.HandlerExecutor;
import app.resolver.Completer;
import app.resolver.FutureResolver;
import app.resolver.WaitCondition;

public final class TimeoutResolver implements FutureResolver {
    private static final long POLL_MILLIS = 10L;
    public final WaitCondition condition;
    public final HandlerExecutor executor;
    public final long timeoutMillis;
    public final int kind;

    public TimeoutResolver(WaitCondition condition, HandlerExecutor executor, long timeoutMillis, int kind) {
        this.condition = condition;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public Object initializeAsync(Completer completer) {
        long deadline = android.os.SystemClock.uptimeMillis() + timeoutMillis;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (completer.isDone()) {
                    return;
                }
                if (condition.isMet()) {
                    completer.set(true);
                } else if (android.os.SystemClock.uptimeMillis() >= deadline) {
                    completer.set(false);
                } else {
                    executor.schedule(this, POLL_MILLIS);
                }
            }
        });
        return "RetryWhen[" + condition + "]";
    }
}
