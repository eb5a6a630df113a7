package tasks;

/**
 * Process-wide holder that the editor's web client looks up before it serves the local PDF copy.
 */
public final class ListenerTask {
    public static volatile ListenerTask instance;

    public static ListenerTask getInstance() {
        ListenerTask current = instance;
        if (current == null) {
            synchronized (ListenerTask.class) {
                current = instance;
                if (current == null) {
                    current = new ListenerTask();
                    instance = current;
                }
            }
        }
        return current;
    }
}
