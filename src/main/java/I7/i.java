package I7;

import kotlin.coroutines.Continuation;

/**
 * Relocated kotlin.coroutines.jvm.internal.SuspendLambda; j = create(value, completion),
 * m = invokeSuspend.
 */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements G7.d_2 {

    public i(int arity, G7.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    public G7.d_2 j(G7.d_2 completion, Object value) {
        // This default throws; any lambda started through create must override j.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // The argument order swaps: create(value, completion) calls j(completion, value).
        return (Continuation) j(G7.d_2.of(completion), value);
    }
}
