/*
 * Applies window insets to a view as extra padding on top of the view's own padding, so repeated
 * inset passes do not stack. The original padding and layout height are captured into the Ref
 * boxes on the first pass and reused on every later pass. Each side adds its inset only when its
 * apply flag is set. A fixed, non-negative layout height also grows by the insets added at the top
 * and bottom. The boxes are held by reference, so whoever passed them in sees the captured values.
 */
package ui.insets;

import Q7.i;
import kotlin.jvm.internal.Ref;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    /**
     * Each padding box stays null until the first pass fills it from the view; after that it is
     * never overwritten here.
     */
    public final Ref.ObjectRef paddingBottom;
    public final Ref.ObjectRef paddingLeft;
    public final Ref.ObjectRef paddingRight;
    public final Ref.ObjectRef paddingTop;
    /**
     * Holds the captured layout height, or null when the view had no layout params, in which case
     * the next pass tries to capture it again.
     */
    public final Ref.ObjectRef heightOverride;
    public final boolean applyLeftInset;
    public final boolean applyTopInset;
    public final boolean applyRightInset;
    public final boolean applyBottomInset;

    public InsetsPaddingListener(Ref.ObjectRef paddingLeft, Ref.ObjectRef paddingTop, Ref.ObjectRef paddingRight, Ref.ObjectRef paddingBottom, Ref.ObjectRef heightOverride, boolean applyLeftInset, boolean applyTopInset, boolean applyRightInset, boolean applyBottomInset) {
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
        if (this.paddingLeft.element == null) {
            this.paddingLeft.element = view.getPaddingLeft();
        }
        if (this.paddingTop.element == null) {
            this.paddingTop.element = view.getPaddingTop();
        }
        if (this.paddingRight.element == null) {
            this.paddingRight.element = view.getPaddingRight();
        }
        if (this.paddingBottom.element == null) {
            this.paddingBottom.element = view.getPaddingBottom();
        }
        if (this.heightOverride.element == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A negative height such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) is captured as
            // well, but it later stops the resize.
            this.heightOverride.element = layoutParams != null ? Integer.valueOf(layoutParams.height) : null;
        }
        Integer initialLeft = (Integer) this.paddingLeft.element;
        int left = initialLeft != null ? initialLeft.intValue() : 0;
        Integer initialTop = (Integer) this.paddingTop.element;
        int top = initialTop != null ? initialTop.intValue() : 0;
        Integer initialRight = (Integer) this.paddingRight.element;
        int right = initialRight != null ? initialRight.intValue() : 0;
        Integer initialBottom = (Integer) this.paddingBottom.element;
        int bottom = initialBottom != null ? initialBottom.intValue() : 0;
        Ref.ObjectRef heightBox = this.heightOverride;
        Integer initialHeight = (Integer) heightBox.element;
        androidx.core.graphics.Insets systemInsets = insets.getInsets(519);
        i.d("getInsets(...)", systemInsets);
        if (this.applyLeftInset) {
            left += systemInsets.left;
        }
        // The inset is added to the captured base, not to the current padding. For example, base
        // top 16 and inset top 24 give 40, and a later pass with inset 0 gives 16 again instead of
        // 40.
        int paddedTop = this.applyTopInset ? systemInsets.top + top : top;
        if (this.applyRightInset) {
            right += systemInsets.right;
        }
        int paddedBottom = this.applyBottomInset ? systemInsets.bottom + bottom : bottom;
        view.setPadding(left, paddedTop, right, paddedBottom);
        // Only a fixed height is resized; wrap, match or unknown heights keep their layout params
        // and only get padding.
        if (initialHeight == null || initialHeight.intValue() < 0) {
            return insets;
        }
        // A fixed height grows by the inset added to the top and bottom padding.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The growth is the padding each side gained over its base. For example, height 56, top
        // inset 24 applied and bottom not applied gives 0 + 24 + 56 = 80.
        layoutParams.height = (paddedBottom - bottom) + (paddedTop - top) + initialHeight.intValue();
        view.setLayoutParams(layoutParams);
        return insets;
    }
}
