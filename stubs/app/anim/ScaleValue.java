// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): a scale in x and y; 1 is unscaled.
package app.anim;

public class ScaleValue {
    public float scaleX;
    public float scaleY;

    public ScaleValue() {
        this(1f, 1f);
    }

    public ScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
