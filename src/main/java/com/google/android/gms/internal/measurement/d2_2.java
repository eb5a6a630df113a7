package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.TypedValue;

/** Theme attribute helpers (material's MaterialAttributes, merged here by the shrinker). */
public final class d2_2 {
    private d2_2() {
    }

    /** The theme's boolean attribute, or the default when the theme does not set it to a boolean. */
    public static boolean m(Context context, int attributeId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeId, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
