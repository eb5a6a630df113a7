package app.adsupport;

public interface TaskStarter {
    /**
     * Starts the task for value and returns its outcome.
     */
    TaskResult startTask(String value);
}
