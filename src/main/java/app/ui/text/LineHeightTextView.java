/*
 * Applies a line height taken from a text appearance style whenever setTextAppearance runs. It
 * reads the value through resolveDimensionPixelSize, which also follows theme attribute
 * references.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import app.resources.ResourceIds;
import widget.BaseTextView;

public final class LineHeightTextView extends BaseTextView {

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }



    /**
     * Tries each index in order and stops at the first result of zero or more. A value of type 2,
     * a theme attribute reference, is read through the current theme instead. For indices {2, 4}
     * with index 2 unset, index 2 gives -1 and index 4's size is returned; the result is -1 if
     * nothing resolves or the array is empty.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... array) {
        int i = -1;
        for (int i2 = 0; i2 < array.length && i < 0; i2++) {
            TypedValue typedValue = new TypedValue();
            if (typedArray.getValue(array[i2], typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(array[i2], -1);
            }
        }
        return i;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // boolean theme attribute, treated as true when unset
        if (MaterialAttributes.resolveBoolean(context, 2130904468, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, ResourceIds.idGroupU);
            // Indices 2 and 4 point into ResourceIds.idGroupU, and index 2 wins when
            // both are set.
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            // A negative result means no line height was found, so the existing line height is
            // kept.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }
}
