package ui.insets;

import Q7.i;
import Q7.p_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets as extra padding on each chosen side, on top of the view's first-seen
 * padding, so repeated inset passes never stack.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final p_2 paddingBottom;
    public final p_2 paddingLeft;
    public final p_2 paddingRight;
    public final p_2 paddingTop;
    public final p_2 heightOverride;
    public final boolean applyLeftInset;
    public final boolean applyTopInset;
    public final boolean applyRightInset;
    public final boolean applyBottomInset;

    public InsetsPaddingListener(p_2 paddingLeft, p_2 paddingTop, p_2 paddingRight, p_2 paddingBottom, p_2 heightOverride, boolean applyLeftInset, boolean applyTopInset, boolean applyRightInset, boolean applyBottomInset) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.heightOverride = heightOverride;
        this.applyLeftInset = applyLeftInset;
        this.applyTopInset = applyTopInset;
        this.applyRightInset = applyRightInset;
        this.applyBottomInset = applyBottomInset;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        i.e("v", view);
        // The view's original padding and height are captured once and reused on every pass.
        if (this.paddingLeft.X == null) {
            this.paddingLeft.X = view.getPaddingLeft();
        }
        if (this.paddingTop.X == null) {
            this.paddingTop.X = view.getPaddingTop();
        }
        if (this.paddingRight.X == null) {
            this.paddingRight.X = view.getPaddingRight();
        }
        if (this.paddingBottom.X == null) {
            this.paddingBottom.X = view.getPaddingBottom();
        }
        // Stays null when the view has no layout params, and is then read again on the next pass.
        if (this.heightOverride.X == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            this.heightOverride.X = layoutParams != null ? Integer.valueOf(layoutParams.height) : null;
        }
        Integer initialLeft = (Integer) this.paddingLeft.X;
        int left = initialLeft != null ? initialLeft.intValue() : 0;
        Integer initialTop = (Integer) this.paddingTop.X;
        int top = initialTop != null ? initialTop.intValue() : 0;
        Integer initialRight = (Integer) this.paddingRight.X;
        int right = initialRight != null ? initialRight.intValue() : 0;
        Integer initialBottom = (Integer) this.paddingBottom.X;
        int bottom = initialBottom != null ? initialBottom.intValue() : 0;
        p_2 heightBox = this.heightOverride;
        Integer initialHeight = (Integer) heightBox.X;
        // Inset type mask 519 is passed through unchanged; its left, top, right and bottom fields
        // feed the matching sides below.
        androidx.core.graphics.Insets systemInsets = insets.getInsets(519);
        i.d("getInsets(...)", systemInsets);
        if (this.applyLeftInset) {
            left += systemInsets.left;
        }
        int paddedTop = this.applyTopInset ? systemInsets.top + top : top;
        if (this.applyRightInset) {
            right += systemInsets.right;
        }
        int paddedBottom = this.applyBottomInset ? systemInsets.bottom + bottom : bottom;
        view.setPadding(left, paddedTop, right, paddedBottom);
        // Only a non-negative fixed height is adjusted; a null or negative value (match_parent or
        // wrap_content) keeps its height.
        if (initialHeight == null || initialHeight.intValue() < 0) {
            return insets;
        }
        // A fixed height grows by the inset added to the top and bottom padding.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: height 100, top inset 24, bottom inset 48 with both sides applied gives 172;
        // sides not applied add 0.
        layoutParams.height = (paddedBottom - bottom) + (paddedTop - top) + initialHeight.intValue();
        view.setLayoutParams(layoutParams);
        return insets;
    }
}
