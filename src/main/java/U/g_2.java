package U;

/** Runnable by kind; 0: hands a surface request to the surface provider on the main thread. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public g_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * kind is not checked. owner must be a B.W_2 and arg a B.l0_2.
     */
    @Override
    public void run() {
        ((B.W_2) this.owner).a((B.l0_2) this.arg);
    }
}
