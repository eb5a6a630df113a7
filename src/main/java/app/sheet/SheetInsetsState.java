package app.sheet;

/**
 * A bottom sheet's behavior and whether it follows the gesture insets.
 */
public final class SheetInsetsState {
    /**
     * Untyped; readers cast it to the behavior class they expect.
     */
    public final Object behavior;
    public final boolean trackGestures;

    public SheetInsetsState(Object behavior, boolean trackGestures) {
        this.behavior = behavior;
        this.trackGestures = trackGestures;
    }
}
