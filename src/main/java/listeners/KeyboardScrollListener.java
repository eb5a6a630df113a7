/*
 * Global layout listener that keeps a focused view above the soft keyboard by scrolling a content
 * view. It runs on every layout pass, and both mode branches do the same thing.
 */
package listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View contentView;
    public final View focusedView;

    public KeyboardScrollListener(View view, View view2, int i) {
        this.mode = i;
        this.contentView = view;
        this.focusedView = view2;
    }

    @Override
    public void onGlobalLayout() {
        if (this.mode == 0) {
            Rect rect = new Rect();
            View view = this.contentView;
            view.getWindowVisibleDisplayFrame(rect);
            // A visible frame shrunk by more than a quarter of the root height is taken as the
            // keyboard showing. With root 2000 and visible bottom 1200, 800 is hidden, which
            // exceeds 500. If the focused view sits at y 1100 and is 200 tall, the content scrolls
            // to 100, putting its bottom at the visible edge; otherwise the scroll resets to 0.
            if (view.getRootView().getHeight() - rect.bottom > view.getRootView().getHeight() / 4) {
                int[] iArr = new int[2];
                View view2 = this.focusedView;
                view2.getLocationInWindow(iArr);
                view.scrollTo(0, (iArr[1] + view2.getHeight()) - rect.bottom);
                return;
            }
            view.scrollTo(0, 0);
            return;
        }
        Rect rect2 = new Rect();
        View view3 = this.contentView;
        view3.getWindowVisibleDisplayFrame(rect2);
        if (view3.getRootView().getHeight() - rect2.bottom > view3.getRootView().getHeight() / 4) {
            int[] iArr2 = new int[2];
            View view4 = this.focusedView;
            view4.getLocationInWindow(iArr2);
            view3.scrollTo(0, (iArr2[1] + view4.getHeight()) - rect2.bottom);
            return;
        }
        view3.scrollTo(0, 0);
    }
}
