package e8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Relocated kotlinx.coroutines.internal.ContextScope: X is the scope's context. */
public final class c_2 implements CoroutineScope {
    public final G7.i X;

    public c_2(G7.i context) {
        this.X = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Returns the context given at construction; the scope never replaces it.
        return this.X;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.X + ')';
    }
}
