package app.animation;

import app.keyframe.AnimationKeyframe;

/**
 * The keyframes of one animated value, asked by progress (0..1).
 */
public interface KeyframeProvider {
    boolean isEmpty();

    /**
     * Takes the same 0..1 progress as the other progress methods.
     */
    boolean isValueChanged(float progress);

    AnimationKeyframe getCurrentKeyframe();

    float getMax();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);

    void clear();
}
