package S2;

/** Provider of a fixed instance Y (the application context). */
public final class c_2 implements b_2 {
    public final Object Y;

    public c_2(Object instance) {
        this.Y = instance;
    }

    @Override
    public Object get() {
        // Always the same instance, with no copy.
        return this.Y;
    }
}
