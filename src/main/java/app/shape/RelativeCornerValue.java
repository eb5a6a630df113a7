package app.shape;

import android.graphics.RectF;

/** A fraction of the shorter side of the bounds. */
public final class RelativeCornerValue implements CornerValue {
    public final float percent;

    public RelativeCornerValue(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // 0.5 on a 200 x 100 box gives 50, a fully round short side.
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
