// Stand-in for Play billing's subscription update parameters builder; b = no old purchase is
// needed.
package J;

public final class b_2 {
    public final int kind;
    public boolean b;

    public b_2(int kind, boolean b) {
        this.kind = kind;
        this.b = b;
    }
}
