// Stand-in for a crash-report SDK internal (its controller); not rebuilt.
package S4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The crash-report controller: d its start time, o its background worker, log the breadcrumbs kept. */
public final class q_2 {
    public final long d = System.currentTimeMillis();
    public final Worker o = new Worker();
    public final List<String> log = new ArrayList<>();

    /** The background worker; a runs its tasks one at a time. */
    public static final class Worker {
        public final Queue a = new Queue();
    }

    public static final class Queue {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public void a(Runnable task) {
            this.executor.execute(task);
        }
    }
}
