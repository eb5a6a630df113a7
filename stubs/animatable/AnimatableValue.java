// Stand-in for a Lottie internal (R8-renamed): an animatable property and its keyframes.
package animatable;

import animation.ShapeAnimation;

import java.util.List;

public final class AnimatableValue {
    public final List keyframes;

    public AnimatableValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public ShapeAnimation createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
