// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): a parsed animatable value; each
// getValue makes a new animation of it.
package app.anim;

public class ValueSpec {
    public final Object value;

    public ValueSpec(Object value) {
        this.value = value;
    }

    public BaseAnimation getValue() {
        return new ValueAnimation<>(null, value);
    }
}
