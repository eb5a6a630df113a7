/*
 * Thread factory whose kind picks how threads are built and named: kind 0 wraps each task in
 * RunnableWrapper and numbers threads from a shared AtomicLong, while any other kind numbers them
 * from a ThreadHolder counter and records the newest thread in that holder.
 */
package app.service;

import consent.ThreadHolder;

import util.FormatUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Kind 0 needs payload to be an AtomicLong; every other kind casts it to ThreadHolder, so a
     * mismatch throws ClassCastException in newThread.
     */
    public final int kind;
    public final Object payload;

    public NamedThreadFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
                thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) payload).getAndIncrement());
                return thread;
            }
            default: {
                ThreadHolder self = (ThreadHolder) payload;
                AtomicInteger atomicInteger = self.counter;
                Thread thread = new Thread(runnable, FormatUtil.format(atomicInteger.getAndIncrement(), "Google consent worker #"));
                // Each call replaces workerRef, so the holder weakly tracks only the most recent
                // thread.
                self.workerRef = new WeakReference(thread);
                return thread;
            }
        }
    }
}
