// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): the keys of the animatable
// properties; each is a distinct object, compared by reference.
package app.anim;

public final class PropertyKeys {
    public static final Object ANCHOR_POINT = new Object();
    public static final Object POSITION = new Object();
    public static final Object POSITION_X = new Object();
    public static final Object POSITION_Y = new Object();
    public static final Object SCALE = new Object();
    public static final Object ROTATION = new Object();
    public static final Object START_OPACITY = new Object();
    public static final Object END_OPACITY = new Object();
    public static final Object SKEW = new Object();
    public static final Object SKEW_ANGLE = new Object();

    private PropertyKeys() {
    }
}
