package geometry.bezier;

import android.graphics.PointF;

/** One triangle of a split patch: its three corners and the attribute values at each corner. */
public final class BezierTriangle {
    public final PointF[] corners;
    public final float[][] attributes;

    public BezierTriangle(PointF[] pointFArr, float[][] fArr) {
        // The clones are shallow: the arrays are new, but the PointF objects and inner float
        // arrays are shared.
        this.corners = (PointF[]) pointFArr.clone();
        this.attributes = (float[][]) fArr.clone();
    }
}
