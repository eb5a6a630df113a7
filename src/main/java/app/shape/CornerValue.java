package app.shape;

import android.graphics.RectF;

/** A corner radius, possibly depending on the shape's bounds. */
public interface CornerValue {
    /**
     * Bounds are passed so a corner can scale with the shape's size.
     */
    float getCornerSize(RectF bounds);
}
