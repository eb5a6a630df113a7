package app.editor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the visible part of the content view on every layout pass and reports keyboard changes
 * to the checker's callbacks.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActiveChecker checker;
    public final View content;

    public LayoutChangeListener(ActiveChecker checker, View content) {
        this.checker = checker;
        this.content = content;
    }

    @Override
    public final void onGlobalLayout() {
        ActiveChecker activeChecker = this.checker;
        EditorCallbacks callbacks = activeChecker.callbacks;
        // A detached checker makes the listener unregister itself on its first later pass.
        if (callbacks == null) {
            this.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        Rect visible = new Rect();
        this.content.getWindowVisibleDisplayFrame(visible);
        // Example: a root 2000 px tall with the visible frame ending at 1200 gives 800 hidden px.
        // That counts as shown if it is above threshold.
        int hidden = this.content.getRootView().getHeight() - visible.bottom;
        boolean shown = hidden > activeChecker.threshold;
        // Only changes are reported. Repeated passes in the same state stay silent.
        if (shown == activeChecker.keyboardShown) {
            return;
        }
        activeChecker.keyboardShown = shown;
        // offset keeps the measured height while shown and is 0 while hidden.
        activeChecker.offset = shown ? hidden : 0.0F;
        callbacks.onKeyboardChanged(shown);
    }
}
