package Y0;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine scope of a view model; closing it (when the view model is cleared) cancels its jobs.
 */
public final class a_2 implements CoroutineScope, Closeable {
    /**
     * Returned as is by getCoroutineContext. Its Job is what close cancels.
     */
    public final CoroutineContext context;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // A context without a Job is left as it is. The null cause makes the job use a default
        // CancellationException.
        JobKt.cancel(this.context, null);
    }
}
