package viewsupport;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the insets helpers, weakly keyed so views can be collected.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
