package F2;

import android.view.View;

/**
 * Offsets of a view from where layout put it: c is the view, a its laid-out top, b its left.
 */
public final class b_2 {
    public final View c;
    /**
     * Both start at 0 until a caller records them.
     */
    public int a;
    public int b;

    public b_2(View view) {
        this.c = view;
    }
}
