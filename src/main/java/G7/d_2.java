package G7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Relocated kotlin.coroutines.Continuation. */
public interface d_2 extends Continuation<Object> {

    /** Resumes with a result (a value or a kotlin.Result.Failure). */
    default void f(Object result) {
        resumeWith(result);
    }

    /** Views a runtime continuation as this type. */
    static d_2 of(Continuation continuation) {
        // Null and instances of this type come back unchanged, so no wrapper is built around
        // another.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        // A stateless wrapper that forwards the context and the resume to the given continuation.
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
