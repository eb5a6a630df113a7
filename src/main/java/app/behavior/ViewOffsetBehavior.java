/*
 * A CoordinatorLayout behavior that first lets the parent lay out the child, then keeps the
 * child's laid-out top and left in a helper made on the first layout. Later offsets are measured
 * against that stored position.
 */
package app.behavior;

import F2.b_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public b_2 offsetHelper;

    public void layoutChildSuper(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChildSuper(parent, child, layoutDirection);

        // Made once per behavior and reused on every later layout, wrapping the child from the
        // first layout.
        if (this.offsetHelper == null) {
            this.offsetHelper = new b_2(child);
        }

        // Remember the laid-out position, then re-apply the offsets relative to it.
        b_2 helper = offsetHelper;
        View view = (View) helper.c;
        helper.a = view.getTop();
        helper.b = view.getLeft();
        view.offsetTopAndBottom(0 - (view.getTop() - helper.a));
        view.offsetLeftAndRight(0 - (view.getLeft() - helper.b));

        return true;
    }
}
