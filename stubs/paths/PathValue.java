// Stand-in for a Lottie internal (R8-renamed): an animatable shape path and its keyframes.
package paths;

import java.util.List;

public final class PathValue {
    public final Object keyframes;

    public PathValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
