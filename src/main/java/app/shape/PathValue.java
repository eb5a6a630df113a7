package app.shape;

import android.graphics.PointF;

import app.kotlin.ResultHelpers;

/** A point of a shape (its anchor, position or scale); starts at the origin. */
public final class PathValue extends ResultHelpers {
    /**
     * Final but mutable: changing x or y is seen by every holder.
     */
    public final PointF value = new PointF();
}
