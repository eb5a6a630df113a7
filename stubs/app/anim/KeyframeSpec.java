// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): parsed float keyframes; each
// getValue makes a new animation of them.
package app.anim;

import java.util.List;

public class KeyframeSpec {
    public final List<Keyframe<Float>> keyframes;

    public KeyframeSpec(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation getValue() {
        return new KeyframeAnimation(keyframes);
    }
}
