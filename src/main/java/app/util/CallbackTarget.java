package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/** Receives one result: only the first value delivered reaches the listener. */
public class CallbackTarget {
    private final AtomicBoolean delivered = new AtomicBoolean();
    private final Function1<Object, Object> listener;

    public CallbackTarget(Function1<Object, Object> listener) {
        this.listener = listener;
    }

    public final void deliver(Object value) {
        // compareAndSet lets exactly one caller through, even when several threads deliver at
        // once; later values are dropped.
        if (delivered.compareAndSet(false, true)) {
            listener.invoke(value);
        }
    }
}
