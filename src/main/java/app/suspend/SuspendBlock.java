package app.suspend;

import app.coroutine.context.CoroutineContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend blocks written out by hand. A launched block is created again for its
 * run through {@link #create(CoroutineContinuation, Object)}, then runs in invokeSuspend.
 */
public abstract class SuspendBlock extends SuspendLambda implements CoroutineContinuation {

    public SuspendBlock(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    /** A fresh block that resumes completion when done; value is the block's receiver. */
    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CoroutineContinuation target = completion instanceof CoroutineContinuation
                ? (CoroutineContinuation) completion
                : new Resumer((Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation<?>) create(target, value);
    }

    /** Passes a block's outcome on to a continuation of the coroutine library. */
    private static final class Resumer implements CoroutineContinuation {

        private final Continuation<Object> delegate;

        Resumer(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
