package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * A constraint set: the entries by view id.
 */
public final class LayoutConstraints {
    public final HashMap<Integer, ConstraintEntry> entries = new HashMap<>();

    /** Reads one Constraint (or ConstraintOverride) tag; its attributes go to the layout group. */
    public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.viewId = ConstraintEntry.readViewId(context, attrs);
        entry.layout.load(context, attrs);
        if (override) {
            // Put after the tag's attributes, so a tag attribute named "override" is overwritten.
            entry.layout.values.put("override", "true");
        }
        return entry;
    }
}
