// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): a float that runs linearly from
// keyframe to keyframe as the progress goes on.
package app.anim;

import java.util.List;

public class KeyframeAnimation extends BaseAnimation<Float, Float> {
    private final List<? extends Keyframe<Float>> keyframes;

    public KeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    public float getFloatValue() {
        if (keyframes.isEmpty()) {
            return 0f;
        }
        Keyframe<Float> current = keyframes.get(0);
        for (int i = 1; i < keyframes.size(); i++) {
            Keyframe<Float> next = keyframes.get(i);
            if (progress < next.startProgress) {
                float span = next.startProgress - current.startProgress;
                float t = span <= 0f ? 1f : (progress - current.startProgress) / span;
                return current.startValue + (next.startValue - current.startValue) * t;
            }
            current = next;
        }
        return current.startValue;
    }
}
