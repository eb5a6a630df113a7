// Stand-in for an atomically updated state cell (R8-renamed).
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    volatile Object state;

    public StateHolder(Object initial) {
        this.state = initial;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return STATE_UPDATER.compareAndSet(this, expected, update);
    }
}
