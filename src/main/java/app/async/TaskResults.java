package app.async;

public abstract class TaskResults {

    /**
     * A task that has already finished with the given result.
     */
    public static AsyncTask completed(Object result) {
        // The result is set before the task is returned, so callers always get a finished task.
        AsyncTask task = new AsyncTask();
        task.trySetResult(result);
        return task;
    }
}
