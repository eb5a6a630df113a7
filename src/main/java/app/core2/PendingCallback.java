package app.core2;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Relocated WorkForegroundUpdater: moves an expedited worker's notification into the foreground. */
public class PendingCallback extends WorkForegroundUpdater {
    public PendingCallback(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor taskExecutor) {
        // Adds no behavior: every call goes to WorkForegroundUpdater unchanged.
        super(workDatabase, processor, taskExecutor);
    }
}
