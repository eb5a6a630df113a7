package P1;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Relocated SettableFuture: j sets the value, g takes another future's result, h fails it. */
public final class k_2 extends AbstractFuture<Object> {
    public boolean j(Object value) {
        return set(value);
    }

    public boolean g(ListenableFuture<?> future) {
        return setFuture((ListenableFuture<Object>) future);
    }

    public boolean h(Throwable th) {
        return setException(th);
    }

    /** addListener. */
    public void f(Runnable listener, java.util.concurrent.Executor executor) {
        addListener(listener, executor);
    }
}
