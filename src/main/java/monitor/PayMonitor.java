package monitor;

/** Kind 16: state of the pay flow, one for the process; status 1 once the pay screen is gone. */
public final class PayMonitor {
    /**
     * Not assigned in this class; it starts null.
     */
    public static PayMonitor instance;
    public final int kind;
    public int status;

    public PayMonitor(int kind) {
        this.kind = kind;
    }
}
