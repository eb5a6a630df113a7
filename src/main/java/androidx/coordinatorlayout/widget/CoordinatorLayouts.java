package androidx.coordinatorlayout.widget;

/** Reaches CoordinatorLayout's package-private dispatch for the app's own pre-draw listener. */
public final class CoordinatorLayouts {
    private CoordinatorLayouts() {
    }

    /** type 0 is the pre-draw event: children whose dependencies moved are told so. */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        // Reachable only from the same package as CoordinatorLayout; moving this class breaks the
        // call.
        layout.onChildViewsChanged(type);
    }
}
