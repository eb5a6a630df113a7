package app.editor;

/**
 * Keyboard watcher of the remote editor view; LayoutChangeListener reports through it.
 */
public final class ActiveChecker {
    public EditorCallbacks callbacks;
    /** Height change, in pixels, above which a layout change counts as the keyboard. */
    public int threshold;
    /** Keyboard height last measured, in pixels. */
    public float offset;
    public boolean keyboardShown;

    /**
     * Stops reporting; later layout changes are ignored.
     */
    public final void detach() {
        // On its next pass the listener finds callbacks null and removes itself.
        this.callbacks = null;
    }
}
