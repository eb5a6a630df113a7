package I0;

/** Collector by kind; 0: hands each value on to the downstream collector unchanged. */
public final class u_2 implements c8.d_2 {
    public final int kind;
    public final c8.d_2 downstream;

    public u_2(int kind, c8.d_2 downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object a(Object value, I7.c_2 continuation) {
        // kind is never consulted. Every value passes through, and the downstream's return value,
        // suspension included, comes back as is.
        return this.downstream.a(value, continuation);
    }
}
