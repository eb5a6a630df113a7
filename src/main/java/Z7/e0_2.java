package Z7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Relocated kotlinx.coroutines.SupervisorJobImpl: a job whose children fail independently. */
public final class e0_2 implements G7.i {
    /**
     * Created with no parent, so it is a root. A child's failure cancels neither it nor its other
     * children.
     */
    private final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.job.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.job.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // plus and minusKey return contexts built from the inner job, not from this wrapper.
        return this.job.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this.job.minusKey(key);
    }
}
