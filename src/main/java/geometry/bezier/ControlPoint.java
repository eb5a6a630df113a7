/*
 * Pairs a grid point's position, kept by reference, with its own copy of the attribute values.
 */
package geometry.bezier;

import android.graphics.PointF;

public final class ControlPoint {
    public final float[] attributes;
    public final PointF position;

    public ControlPoint(PointF pointF, float[] fArr) {
        this.position = pointF;
        this.attributes = (float[]) fArr.clone();
    }
}
