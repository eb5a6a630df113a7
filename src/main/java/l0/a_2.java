package l0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Relocated CoordinatorLayout.Behavior; k is onLayoutChild.
 */
public abstract class a_2 extends CoordinatorLayout.Behavior<View> {
    public a_2() {
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean k(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return k(parent, child, layoutDirection);
    }
}
