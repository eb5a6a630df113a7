package G7;

import kotlin.coroutines.CoroutineContext;

/** Relocated kotlin.coroutines.SafeContinuation: resumes its delegate once. */
public final class k_2 implements d_2 {
    private final d_2 delegate;
    private final java.util.concurrent.atomic.AtomicBoolean resumed = new java.util.concurrent.atomic.AtomicBoolean();

    public k_2(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // compareAndSet lets exactly one resume through even under a race; any later call throws
        // and never reaches the delegate.
        if (!this.resumed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already resumed");
        }
        this.delegate.resumeWith(result);
    }
}
