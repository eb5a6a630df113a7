package app.dialog;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id below a layout's root (the root itself is not matched), for view bindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findViewById(View root, int id) {
        // A plain view has no children, so nothing can match.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        // Children are searched in order, so with duplicate ids the match under the earliest child
        // wins.
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
