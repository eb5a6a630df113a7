// Stand-in for a Google Play services internal (R8-renamed): the holder of a task's completion listener.
package completion;

public final class TaskCompletion {
    public final Object lock = new Object();
    public CompletionListener listener;

    public TaskCompletion(CompletionListener listener) {
        this.listener = listener;
    }
}
