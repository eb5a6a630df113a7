// Stand-in for a Google Play services internal (R8-renamed); no network: Task: completes once; listeners run on their executors.
package taskapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PendingTask {
    public interface Listener {
        void onComplete(PendingTask task);
    }

    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    public Object result;
    public Exception exception;

    public void addListener(Executor executor, Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        executor.execute(() -> listener.onComplete(this));
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    private void finish(Object value, Exception e) {
        List<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            Listener listener = (Listener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onComplete(this));
        }
    }
}
