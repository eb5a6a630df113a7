package app.insets;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view insets state, dropped with the view. */
public final class ViewInsetsSupport {
    /**
     * Weak keys let a view be collected; the map is not synchronized.
     */
    public static final WeakHashMap<View, WindowInsetsData> viewStates = new WeakHashMap<>();

    private ViewInsetsSupport() {
    }
}
