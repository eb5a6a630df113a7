// Stand-in for an OkHttp internal (R8-renamed): concurrent.TaskRunner: hands ready tasks of its queues to the backend's threads.
package tasks;

import app.library.TaggedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class TimeUnits {
    public static final Logger logger = Logger.getLogger(TimeUnits.class.getName());
    public final TaggedDispatcher backend;
    public final List<TaskQueue> queues = new ArrayList<>();

    public TimeUnits(TaggedDispatcher backend) {
        this.backend = backend;
    }

    public TaskQueue newQueue(String name) {
        TaskQueue queue = new TaskQueue(this, name);
        synchronized (this) {
            queues.add(queue);
        }
        return queue;
    }

    /** The earliest task that is due now, removed from its queue; null when none is due. */
    public Task awaitTaskToRun() {
        long now = System.nanoTime();
        Task ready = null;
        for (TaskQueue queue : queues) {
            for (Task task : queue.futureTasks) {
                if (task.nextExecuteNanoTime <= now && (ready == null || task.nextExecuteNanoTime < ready.nextExecuteNanoTime)) {
                    ready = task;
                }
            }
        }
        if (ready != null) {
            ready.queue.futureTasks.remove(ready);
        }
        return ready;
    }

    public static void runTask(TimeUnits runner, Task task) {
        long delay = task.runOnce();
        if (delay != -1L) {
            task.queue.schedule(task, delay);
        }
    }
}
