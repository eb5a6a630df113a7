package app.async;

import app.tasks.Task;
import app.tasks.TaskContinuation;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A result that arrives later. chain runs the continuation on the executor once this task is
 * done; the returned task ends as the continuation's task ends.
 */
public class AsyncTask extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ArrayList pending = new ArrayList();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean trySetResult(Object value) {
        return finish(value, null);
    }

    public final boolean trySetException(Exception e) {
        return finish(null, e);
    }

    private boolean finish(Object value, Exception e) {
        ArrayList toRun;
        synchronized (lock) {
            // Only the first finish counts; later calls return false and change nothing.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            // The queue is copied and cleared under the lock, so each queued runnable runs exactly
            // once.
            toRun = new ArrayList(pending);
            pending.clear();
        }
        // Runnables run outside the lock, so a slow or blocking one does not hold other threads
        // out of this task.
        for (Object r : toRun) {
            ((Runnable) r).run();
        }
        return true;
    }

    public final void whenDone(Runnable runnable) {
        synchronized (lock) {
            // The check and the add share the lock with finish, so a runnable is either queued
            // before completion or run here, never lost.
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        // Already complete: runs at once on the calling thread.
        runnable.run();
    }

    @Override
    public AsyncTask chain(final Executor executor, final TaskContinuation continuation) {
        final AsyncTask next = new AsyncTask();
        whenDone(new Runnable() {
            @Override
            public void run() {
                // The continuation runs on the executor, not on the thread that completed this
                // task.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Task step;
                        try {
                            step = continuation.then(AsyncTask.this);
                        } catch (Exception e) {
                            next.trySetException(e);
                            return;
                        }
                        // A null step completes next with a null result.
                        if (step == null) {
                            next.trySetResult(null);
                        } else if (step instanceof AsyncTask) {
                            final AsyncTask inner = (AsyncTask) step;
                            inner.whenDone(new Runnable() {
                                @Override
                                public void run() {
                                    // Fields are read directly, because getResult would throw for
                                    // a failed inner task.
                                    if (inner.exception != null) {
                                        next.trySetException(inner.exception);
                                    } else {
                                        next.trySetResult(inner.result);
                                    }
                                }
                            });
                        } else if (step.isSuccessful()) {
                            next.trySetResult(step.getResult());
                        } else {
                            next.trySetException(step.getException());
                        }
                    }
                });
            }
        });
        return next;
    }
}
