package Z7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Relocated kotlinx.coroutines.Job: e = cancel, E = invokeOnCompletion. */
public final class Q_2 {
    /**
     * The wrapped job; every call is passed on to it.
     */
    public final Job X;

    public Q_2(Job job) {
        this.X = job;
    }

    /**
     * A null cause makes the job use a default CancellationException.
     */
    public void e(CancellationException cause) {
        this.X.cancel(cause);
    }

    public kotlinx.coroutines.DisposableHandle E(kotlin.jvm.functions.Function1 handler) {
        return this.X.invokeOnCompletion(handler);
    }

    /**
     * Same as E, under the library's name.
     */
    public kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1 handler) {
        return E(handler);
    }
}
