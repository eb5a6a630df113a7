// Stand-in for a Lottie internal (R8-renamed): a keyframe animation over a list of keyframe values.
package animation;

import java.util.List;

public final class ShapeAnimation {
    public final List keyframes;
    private float progress;

    public ShapeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
    }

    /** The keyframe value at the current progress. */
    public Object getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        int index = Math.min(keyframes.size() - 1, (int) (progress * keyframes.size()));
        return keyframes.get(index);
    }
}
