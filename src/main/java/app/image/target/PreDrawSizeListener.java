/*
 * Works out the real pixel size of a view just before it is drawn, or tells a coordinator layout
 * that its children have changed, depending on which constructor built the listener. For size work
 * it holds the SizeDeterminer only weakly, reads its view's current size, layout params and
 * padding, and hands them to resolveSize. Once both dimensions are usable, it notifies every
 * queued callback, unregisters the determiner's stored pre-draw listener and clears the queue, so
 * each waiting callback is told once.
 */
package app.image.target;

import imagerequest.SizeReceiver;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Chooses the branch in onPreDraw: 0 means reference is a WeakReference to a SizeDeterminer,
     * and 1 means reference is the CoordinatorLayout itself.
     */
    public final int kind;
    public final Object reference;

    public PreDrawSizeListener(SizeDeterminer determiner) {
        this.kind = 0;
        this.reference = new WeakReference<>(determiner);
    }

    @Override
    public final boolean onPreDraw() {
        // Both branches return true, so the pending frame is never cancelled.
        switch (this.kind) {
            case 0:
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // Get returns null once the determiner has been collected, and the listener then
                // does nothing.
                SizeDeterminer determiner = (SizeDeterminer) ((WeakReference) this.reference).get();
                if (determiner != null) {
                    ArrayList arrayList = determiner.callbacks;
                    if (!arrayList.isEmpty()) {
                        View view = determiner.view;
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        int layoutHeight = 0;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Horizontal padding is passed together with the current width and the
                        // layout-param width; if there are no layout params, 0 is passed in their
                        // place.
                        int width = determiner.resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutHeight = layoutParams2.height;
                        }
                        int height = determiner.resolveSize(view.getHeight(), layoutHeight, paddingBottom);
                        // A dimension is usable when it is positive or exactly Integer.MIN_VALUE;
                        // a result of 0 or another negative value leaves the callbacks queued for
                        // a later frame.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // The callbacks are iterated over a copy, so a callback that adds to
                            // or removes from the determiner's list does not disturb this loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((SizeReceiver) ((SizeCallback) it.next())).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // removeOnPreDrawListener may only be called on a live
                            // ViewTreeObserver, so a dead one is skipped; in either case the
                            // stored listener is cleared next.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(determiner.layoutListener);
                            }
                            determiner.layoutListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            default:
                // In kind 1, any other value of kind ends up here and triggers a child-change pass
                // with argument 0.
                androidx.coordinatorlayout.widget.CoordinatorLayouts.onChildViewsChanged((CoordinatorLayout) this.reference, 0);
                return true;
        }
    }

    public PreDrawSizeListener(CoordinatorLayout layout) {
        this.kind = 1;
        this.reference = layout;
    }
}
