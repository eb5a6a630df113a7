// Stand-in for a coroutine state with a priority (R8-renamed).
package state;

public abstract class State {
    public final int priority;

    protected State(int priority) {
        this.priority = priority;
    }
}
