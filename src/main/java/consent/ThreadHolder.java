package consent;

import app.service.NamedThreadFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The single consent worker thread: its executor, and a weak reference to the thread it runs on.
 */
public final class ThreadHolder {
    public final AtomicInteger counter = new AtomicInteger(1);
    /**
     * Volatile, so a write from one thread is seen on every other; weak, so a finished thread is
     * never kept alive.
     */
    public volatile WeakReference workerRef;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1, this));

    public final boolean isWorkerThread() {
        WeakReference ref = this.workerRef;
        // False until workerRef is set, and false once that thread is collected.
        return ref != null && ref.get() == Thread.currentThread();
    }
}
