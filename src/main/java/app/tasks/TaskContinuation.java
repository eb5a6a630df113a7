package app.tasks;

/**
 * Runs after a task finished; gets that task and returns the task of the next step.
 */
public interface TaskContinuation {
    /**
     * It may return null, as CompletionListener does.
     */
    Task then(Object finished);
}
