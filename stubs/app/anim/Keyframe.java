// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): a value from a start progress (0 to 1) on.
package app.anim;

public class Keyframe<T> {
    public final T startValue;
    public final float startProgress;

    public Keyframe(T value) {
        this(value, 0f);
    }

    public Keyframe(T value, float startProgress) {
        this.startValue = value;
        this.startProgress = startProgress;
    }
}
