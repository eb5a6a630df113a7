package app.ui.binding;

/**
 * The home screen's view binding (the app's own class, merged here by the shrinker): X is the
 * root, the other fields hold its views and item bindings in the order the screen passes them.
 */
public final class FragmentHomeBinding {
    /**
     * Every field is Object, so users cast each one to the type they expect.
     */
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final Object m0;
    public final Object n0;
    public final Object o0;
    public final Object p0;
    public final Object q0;
    public final Object r0;
    public final Object s0;
    public final Object t0;
    public final Object u0;
    public final Object v0;
    public final Object w0;
    public final Object x0;
    public final Object y0;

    /**
     * Arguments map to fields in order, and a swapped pair goes unnoticed because every type is
     * Object.
     */
    public FragmentHomeBinding(Object X, Object Y, Object Z, Object m0, Object n0, Object o0, Object p0, Object q0, Object r0, Object s0, Object t0, Object u0, Object v0, Object w0, Object x0, Object y0) {
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
        this.t0 = t0;
        this.u0 = u0;
        this.v0 = v0;
        this.w0 = w0;
        this.x0 = x0;
        this.y0 = y0;
    }
}
