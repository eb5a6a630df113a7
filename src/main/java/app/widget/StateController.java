package app.widget;

/**
 * Moves a view or component into the given state.
 */
public interface StateController {
    /**
     * What each state number means is up to the implementation.
     */
    void applyState(int state);
}
