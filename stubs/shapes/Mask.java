// Stand-in for a Lottie internal (R8-renamed): a layer mask: its path and opacity.
package shapes;

import animatable.AnimatableValue;
import paths.PathValue;

public final class Mask {
    public final PathValue path;
    public final AnimatableValue opacity;

    public Mask(PathValue path, AnimatableValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
