package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * The constraints of one view read from a ConstraintSet xml: its id and the attribute groups.
 */
public final class ConstraintEntry {
    /**
     * Stays -1 when the tag has no id.
     */
    public int viewId = -1;
    public final Section layout = new Section();
    public final Section propertySet = new Section();
    public final Section transform = new Section();
    public final Section motion = new Section();
    public final HashMap<String, String> customAttributes = new HashMap<>();

    /** One group of attributes, kept by name with their text values. */
    public static final class Section {
        public boolean isGuideline;
        public int helperType = -1;
        public final HashMap<String, String> values = new HashMap<>();

        public void load(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                // Attributes without a name or a value are skipped; a repeated name keeps the last
                // value.
                if (name != null && value != null) {
                    values.put(name, value);
                }
            }
        }
    }

    static int readViewId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
        try {
            return a.getResourceId(0, -1);
        } finally {
            // Recycled even when reading fails.
            a.recycle();
        }
    }
}
