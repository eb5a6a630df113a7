// Stand-in for an unexpected-state error of a state machine merged by R8.
package errors;

public final class StateException extends IllegalStateException {
    public final int from;
    public final int to;

    public StateException(int from, int to) {
        super("Unexpected state transition " + from + " -> " + to);
        this.from = from;
        this.to = to;
    }
}
