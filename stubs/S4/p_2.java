// Stand-in for a crash-report SDK internal (a breadcrumb write); not rebuilt.
package S4;

/** Task by kind; 0: keeps one breadcrumb message, stamped with its time since start, in the log. */
public final class p_2 implements Runnable {
    public final q_2 controller;
    public final long time;
    public final String message;
    public final int kind;

    public p_2(q_2 controller, long time, String message, int kind) {
        this.controller = controller;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this.controller.log) {
            this.controller.log.add(this.time + " " + this.message);
        }
    }
}
