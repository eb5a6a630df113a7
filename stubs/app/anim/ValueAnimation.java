// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): one fixed value, as set with its
// value callback.
package app.anim;

public class ValueAnimation<A> extends BaseAnimation<A, A> {
    private final A value;

    public ValueAnimation(Object callback, A value) {
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public A getValue() {
        return value;
    }
}
