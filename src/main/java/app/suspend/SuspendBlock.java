package app.suspend;

import G7.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend blocks written out by hand. A launched block is created again for its
 * run through {@link #create(d_2, Object)}, then runs in invokeSuspend.
 */
public abstract class SuspendBlock extends SuspendLambda implements d_2 {

    public SuspendBlock(int arity, d_2 completion) {
        super(arity, completion);
    }

    /** A fresh block that resumes completion when done; value is the block's receiver. */
    public abstract d_2 create(d_2 completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The runtime calls this overload; completion is wrapped through d_2.of and the typed
        // create's result is cast back.
        d_2 target = d_2.of((Continuation) completion);
        return (Continuation<Unit>) (Continuation<?>) create(target, value);
    }
}
