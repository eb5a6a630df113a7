package app.webview;

import java.util.Timer;

import app.editor.DocEditorView;

/**
 * Watches the in-app editor: the soft keyboard (through LayoutListener) and, while the screen is
 * paused, how long the user has been away (through ActiveCheckTask on timer).
 */
public final class ActiveChecker {
    public DocEditorView editor;
    /** Height change, in pixels, above which a layout change counts as the keyboard. */
    public int keyboardThreshold;
    /** Keyboard height last measured, in page pixels. */
    public float offset;
    /** Whether the keyboard was showing at the last layout pass. */
    public boolean visible;
    /**
     * Wall-clock milliseconds when the screen paused; ActiveCheckTask compares it with
     * System.currentTimeMillis.
     */
    public long pauseTime;
    public Timer timer;

    /**
     * A second call does nothing, since the timer field is cleared after cancelling.
     */
    public final void stop() {
        Timer current = this.timer;
        if (current != null) {
            current.cancel();
            this.timer = null;
        }
    }
}
