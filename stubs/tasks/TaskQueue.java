// Stand-in for an OkHttp internal (R8-renamed): concurrent.TaskQueue.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final TimeUnits runner;
    public final String name;
    public final List<Task> futureTasks = new ArrayList<>();

    public TaskQueue(TimeUnits runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public void schedule(Task task, long delayNanos) {
        // Appends unsorted and never wakes the runner, unlike OkHttp's TaskQueue.
        synchronized (runner) {
            task.queue = this;
            task.nextExecuteNanoTime = System.nanoTime() + delayNanos;
            futureTasks.add(task);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
