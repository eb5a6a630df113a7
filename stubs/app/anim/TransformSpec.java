// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): the parsed parts of a transform;
// a part the source does not set is null.
package app.anim;

public class TransformSpec {
    public final ValueSpec anchorPoint;
    public final ValueSpec position;
    public final ValueSpec scale;
    public final ValueSpec rotation;
    public final KeyframeSpec skew;
    public final KeyframeSpec skewAngle;
    public final ValueSpec opacity;
    public final ValueSpec startOpacity;
    public final ValueSpec endOpacity;

    public TransformSpec(ValueSpec anchorPoint, ValueSpec position, ValueSpec scale, ValueSpec rotation,
            KeyframeSpec skew, KeyframeSpec skewAngle, ValueSpec opacity, ValueSpec startOpacity,
            ValueSpec endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
