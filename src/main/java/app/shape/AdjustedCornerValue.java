package app.shape;

import android.graphics.RectF;

/** Another corner plus an adjustment, never below zero. */
public final class AdjustedCornerValue implements CornerValue {
    public final float adjustment;
    public final CornerValue other;

    public AdjustedCornerValue(float adjustment, CornerValue other) {
        this.adjustment = adjustment;
        this.other = other;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // With other = 8 and adjustment = -10, the result is 0, not -2.
        return Math.max(0f, this.other.getCornerSize(bounds) + this.adjustment);
    }
}
