// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): a point animated by separate x and
// y animations, each of which may have its own value callback.
package app.anim;

import android.graphics.PointF;

import app.callbacks.EditorHelper;

public class PathAnimation extends BaseAnimation<PointF, PointF> {
    private final BaseAnimation<Float, Float> x;
    private final BaseAnimation<Float, Float> y;
    private final PointF point = new PointF();
    public EditorHelper xCallback;
    public EditorHelper yCallback;

    public PathAnimation(BaseAnimation<Float, Float> x, BaseAnimation<Float, Float> y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void setProgress(float progress) {
        x.setProgress(progress);
        y.setProgress(progress);
        super.setProgress(progress);
    }

    @Override
    public PointF getValue() {
        point.set(x.getValue(), y.getValue());
        return point;
    }
}
