package app.shape;

import android.graphics.PointF;

import com.google.android.gms.internal.measurement.J1_2;

/** A point of a shape (its anchor, position or scale); starts at the origin. */
public final class PathValue extends J1_2 {
    public final PointF value = new PointF();
}
