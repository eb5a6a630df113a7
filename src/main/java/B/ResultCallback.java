package B;

/** Event delivered to event listeners; call is the value the event carries. */
public final class ResultCallback {
    public final Object call;

    /**
     * call is final, and any value, null included, is accepted.
     */
    public ResultCallback(Object call) {
        this.call = call;
    }
}
