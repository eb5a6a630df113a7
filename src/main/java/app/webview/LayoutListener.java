package app.webview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the visible part of the content view on every layout pass and tells the editor when the
 * soft keyboard appears or goes away.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActiveChecker checker;
    public final View content;
    public boolean keyboardVisible;

    public LayoutListener(ActiveChecker checker, View content) {
        this.checker = checker;
        this.content = content;
    }

    @Override
    public final void onGlobalLayout() {
        ActiveChecker activeChecker = this.checker;
        if (activeChecker.editor == null) {
            return;
        }
        Rect visible = new Rect();
        this.content.getWindowVisibleDisplayFrame(visible);
        // The root height below the visible frame is taken as the keyboard, e.g. 2400 minus 1500
        // gives 900 pixels, which at density 3 is 300.
        int hidden = this.content.getRootView().getHeight() - visible.bottom;
        boolean shown = hidden > activeChecker.keyboardThreshold;
        // Only a change of keyboard state is reported; repeated layout passes with the same state
        // return early.
        if (shown == this.keyboardVisible) {
            return;
        }
        this.keyboardVisible = shown;
        activeChecker.visible = shown;
        // The page works in CSS pixels, so the height is divided by the screen density.
        activeChecker.offset = shown ? hidden / this.content.getResources().getDisplayMetrics().density : 0.0F;
        activeChecker.editor.onInputVisibilityChanged(shown);
    }
}
