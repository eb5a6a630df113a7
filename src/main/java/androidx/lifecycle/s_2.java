package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

/** Relocated LifecycleCoroutineScope: the scope of a lifecycle owner, cancelled when it is destroyed. */
public final class s_2 implements Z7.t_2 {
    public final LifecycleCoroutineScope X;

    public s_2(LifecycleCoroutineScope scope) {
        this.X = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates to the lifecycle scope, so work launched here is cancelled with the owner.
        return this.X.getCoroutineContext();
    }
}
