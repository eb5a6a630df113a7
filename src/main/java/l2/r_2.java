package l2;

import android.view.View;

/** Relocated SoftwareKeyboardControllerCompat: the view whose window takes the keyboard. */
public final class r_2 {
    /**
     * The view given to the constructor; final, so fixed for this object's life.
     */
    public final View a;

    public r_2(View view) {
        this.a = view;
    }
}
