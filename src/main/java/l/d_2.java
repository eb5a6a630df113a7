package l;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Theme wrapper that remembers the theme resource it was built with (a).
 */
public class d_2 extends ContextThemeWrapper {
    /**
     * Copy of the themeResId given to the constructor; public and writable.
     */
    public int a;

    public d_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
