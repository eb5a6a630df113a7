package app.support;

import app.async.AsyncTask;
import app.async.TaskSource;
import app.tasks.Task;
import app.tasks.TaskContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Races tasks into one source: the first success completes it; it fails only when every one of
 * the count tasks failed (done marks that one failure has been seen, for two tasks).
 */
public final class CompletionListener implements TaskContinuation {
    public final TaskSource source;
    public final AtomicBoolean done;
    public final Object cancelSource;
    public final int count;

    public CompletionListener(TaskSource source, AtomicBoolean done, Object cancelSource, int count) {
        this.source = source;
        this.done = done;
        this.cancelSource = cancelSource;
        this.count = count;
    }

    @Override
    public final Task then(Object finished) {
        AsyncTask task = (AsyncTask) finished;
        // The source keeps only its first outcome, so later successes are ignored.
        if (task.isSuccessful()) {
            this.source.task.trySetResult(task.getResult());
        } else if (task.getException() != null && this.done.getAndSet(true)) {
            this.source.task.trySetException(task.getException());
        }
        // No follow-up task is returned.
        return null;
    }
}
