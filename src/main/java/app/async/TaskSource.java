package app.async;

import app.common.ResultCallback;

/**
 * Makes a task that its owner completes; cancelToken is told when the task is no longer wanted.
 */
public final class TaskSource {
    /**
     * Each source makes its one task when built, and the final field never points at another task.
     */
    public final AsyncTask task = new AsyncTask();
    public final ResultCallback cancelToken;

    public TaskSource(ResultCallback cancelToken) {
        this.cancelToken = cancelToken;
    }
}
