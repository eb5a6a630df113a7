// Stand-in for an OkHttp internal (R8-renamed): concurrent.Task: a named unit of work of a queue.
package tasks;

public abstract class Task implements Runnable {
    public final String name;
    public TaskQueue queue;
    public long nextExecuteNanoTime = -1L;

    protected Task(String name) {
        this.name = name;
    }

    /** Runs once and returns the delay before the next run, or -1 for none. */
    public abstract long runOnce();

    @Override
    public void run() {
        runOnce();
    }

    @Override
    public String toString() {
        return name;
    }
}
