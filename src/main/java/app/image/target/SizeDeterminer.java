package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Finds the size an image for a view should have: from its layout params, else from its laid-out
 * size; callbacks that ask before layout wait for the next pre-draw.
 */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawSizeListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public void getSize(SizeCallback callback) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        int width = resolveSize(this.view.getWidth(), params != null ? params.width : 0, this.view.getPaddingLeft() + this.view.getPaddingRight());
        int height = resolveSize(this.view.getHeight(), params != null ? params.height : 0, this.view.getPaddingTop() + this.view.getPaddingBottom());
        // Both dimensions must be known now; a 0 from resolveSize makes the callback wait for the
        // next pre-draw instead.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
            return;
        }
        // A callback that asks twice before layout is queued only once.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        // Only one pre-draw listener is registered, however many callbacks wait.
        if (this.layoutListener == null) {
            ViewTreeObserver observer = this.view.getViewTreeObserver();
            this.layoutListener = new PreDrawSizeListener(this);
            observer.addOnPreDrawListener(this.layoutListener);
        }
    }

    public void removeCallback(SizeCallback callback) {
        // Removing a callback that is not waiting does nothing.
        this.callbacks.remove(callback);
    }

    /** One dimension without padding; 0 while layout is still to come, the screen size for wrap_content. */
    public int resolveSize(int viewSize, int paramSize, int paddingSize) {
        int fromParams = paramSize - paddingSize;
        // Exact layout params win, e.g. width 300 with padding 16 + 16 gives 268; match_parent
        // (-1) and wrap_content (-2) come out negative and fall through.
        if (fromParams > 0) {
            return fromParams;
        }
        // A pending layout makes the current size stale, so report 0 and wait.
        if (this.view.isLayoutRequested()) {
            return 0;
        }
        int fromView = viewSize - paddingSize;
        if (fromView > 0) {
            return fromView;
        }
        // The larger screen side bounds a wrap_content image, e.g. a 1080 x 2400 display gives
        // 2400.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return maxDisplayLength(this.view.getContext());
        }
        return 0;
    }

    private static int maxDisplayLength(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return Math.max(size.x, size.y);
    }
}
