package O;

/**
 * How a use case's output size is chosen: by aspect ratio (a), by size (b) and the allowed mode
 * (c, 0 when unset).
 */
public final class b_2 {
    /**
     * c is 0 when no mode is set.
     */
    public final a_2 a;
    public final a_2 b;
    public final int c;

    public b_2(a_2 a, a_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
