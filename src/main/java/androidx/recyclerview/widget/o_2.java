package androidx.recyclerview.widget;

/**
 * Relocated FastScroller state: s = the list, r/q = its height/width, a = the minimum range,
 * t/u = vertical/horizontal bar needed, l/k and o/n = thumb centre/length, v = state.
 */
public class o_2 {
    public final RecyclerView s;
    public final int a;
    public int r;
    public int q;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    /**
     * Size, thumb and state fields start at 0, so the state starts as hidden until set.
     */
    public o_2(RecyclerView recyclerView, int minimumRange) {
        this.s = recyclerView;
        this.a = minimumRange;
    }

    /** Sets the state (0 hidden, 1 visible, 2 dragging) and redraws the list. */
    public void d(int state) {
        // Without invalidate the list keeps showing the old state until something else redraws it.
        this.v = state;
        this.s.invalidate();
    }
}
