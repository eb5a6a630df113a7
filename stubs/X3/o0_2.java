// Stand-in for an analytics SDK internal (the service that holds its parts); not rebuilt.
package X3;

/** The analytics service: n0 its state, m0 its config, p0 its worker; c tells whether collection is off. */
public final class o0_2 {
    public final d0_2 n0 = new d0_2();
    public final E_2 m0 = new E_2();
    public final l0_2 p0 = new l0_2();
    /** The clock: the wall time is read from System.currentTimeMillis. */
    public final Object t0 = new Object();
    public boolean collectionDisabled;

    public boolean c() {
        return this.collectionDisabled;
    }

    public static void j(d0_2 state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void l(l0_2 worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
