package F8;

import java.util.concurrent.ThreadFactory;

/** Relocated okhttp3.internal.Util.threadFactory: named threads, daemon or not. */
public final class ThreadFactory2 implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public ThreadFactory2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same name; nothing tells the threads apart.
        Thread thread = new Thread(runnable, this.name);
        // Daemon threads don't keep the process's JVM alive.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
