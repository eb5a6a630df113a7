package app.coroutine.jvm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of the suspend lambdas written out by hand: arity and the continuation to resume. */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        // Arity is that of the lambda's function type, as getArity() reports it.
        super(arity, completion);
    }
}
