// Stand-in for an analytics SDK internal (its worker scheduler); not rebuilt.
package X3;

/** The analytics worker; z checks that it was started. */
public final class l0_2 {
    public boolean started = true;

    public void z() {
        if (!this.started) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
