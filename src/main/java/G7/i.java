package G7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Relocated kotlin.coroutines.CoroutineContext; j = plus. */
public interface i extends CoroutineContext {

    default i j(CoroutineContext other) {
        // The result of plus is wrapped again, so chained j calls keep this type.
        return of(plus(other));
    }

    /** get; a job comes back as the relocated job Z7.Q_2. */
    default Object w(Key key) {
        Element element = get(key);
        // Only a Job is wrapped; other elements and null come back unchanged.
        return element instanceof kotlinx.coroutines.Job ? new Z7.Q_2((kotlinx.coroutines.Job) element) : element;
    }

    /** Views a runtime context as this type. */
    static i of(CoroutineContext context) {
        // Already of this type: returned as is, with no wrapper around a wrapper.
        if (context instanceof i) {
            return (i) context;
        }
        // Every method forwards, toString included, so the wrapper behaves exactly like the given
        // context.
        return new i() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}
