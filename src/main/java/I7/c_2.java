package I7;

/** Relocated kotlin.coroutines.jvm.internal.ContinuationImpl; m = invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements G7.d_2 {

    public c_2(G7.d_2 completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Final, so subclasses supply the body only through m.
        return m(result);
    }
}
