package app.keyframe;

/**
 * One keyframe of an animated value.
 */
public class AnimationKeyframe {
}
