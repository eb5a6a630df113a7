/*
 * Returns either the given context or a new d_2 built from it with an overlay id read from the
 * attributes. wrapContextWithStyles reads that id through STYLE_ATTRS. It wraps only when the id
 * is non-zero and differs from field a of a context that is already a d_2. It then applies the
 * extra style ids read for extraStyles, and finally the android:theme value or, if that is unset,
 * the second THEME_ATTRS entry. wrapContext is the same call with no extra styles.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l.d_2;

public abstract class ThemeOverlays {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130904513};
    public static final int[] STYLE_ATTRS = {2130904004};

    public static Context wrapContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return wrapContextWithStyles(context, set, defStyleAttr, defStyleRes, new int[0]);
    }

    // Wraps the context in the theme overlay from the attributes, unless it already carries it
    public static Context wrapContextWithStyles(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, int[] extraStyles) {
        int[] styleAttrs = STYLE_ATTRS;
        int[] ids = new int[1];
        TypedArray array = context.obtainStyledAttributes(set, styleAttrs, defStyleAttr, defStyleRes);
        ids[0] = array.getResourceId(0, 0);
        array.recycle();
        int themeId = ids[0];
        int alreadyApplied = context instanceof d_2 && ((d_2) context).a == themeId ? 1 : 0;
        // An id of 0 means the attribute is unset, so the context comes back unchanged.
        if (themeId != 0 && alreadyApplied == 0) {
            d_2 wrapper = new d_2(context, themeId);
            int length = extraStyles.length;
            int[] extraIds = new int[length];
            if (extraStyles.length > 0) {
                TypedArray array1 = context.obtainStyledAttributes(set, extraStyles, defStyleAttr, defStyleRes);
                for (int i = 0; i < extraStyles.length; i++) {
                    extraIds[i] = array1.getResourceId(i, 0);
                }
                array1.recycle();
            }
            // Extra styles are applied first, and applyStyle with force true lets the later theme
            // attribute override any items they share.
            for (int i = 0; i < length; i++) {
                int styleId = extraIds[i];
                if (styleId != 0) {
                    wrapper.getTheme().applyStyle(styleId, true);
                }
            }
            TypedArray array1 = context.obtainStyledAttributes(set, THEME_ATTRS);
            int resourceId = array1.getResourceId(0, 0);
            int resourceId1 = array1.getResourceId(1, 0);
            array1.recycle();
            // android:theme wins: ids 0 and 5 would give 5, while 3 and 5 give 3.
            if (resourceId == 0) {
                resourceId = resourceId1;
            }
            if (resourceId != 0) {
                wrapper.getTheme().applyStyle(resourceId, true);
            }
            return wrapper;
        }
        return context;
    }
}
