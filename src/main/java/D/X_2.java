package D;

import android.util.Size;

/**
 * Options of an image output: j its target rotation, k the rotation the app asked for, m its
 * target size and q how its size is chosen (an O.b_2). Q reads the target rotation (or the given
 * default), d the target size (null when unset).
 */
public interface X_2 extends L_2 {
    c_2 j = c_2.a("camerax.core.imageOutput.targetRotation", Integer.class);
    c_2 k = c_2.a("camerax.core.imageOutput.appTargetRotation", Integer.class);
    c_2 m = c_2.a("camerax.core.imageOutput.targetResolution", Size.class);
    c_2 q = c_2.a("camerax.core.imageOutput.resolutionSelector", O.b_2.class);

    /**
     * The default applies only when the option is absent, and a stored value that is not an
     * Integer fails the cast.
     */
    default int Q(int defaultRotation) {
        return (Integer) S(j, defaultRotation);
    }

    /**
     * Goes through S because L would throw when no size is set.
     */
    default Size d() {
        return (Size) S(m, null);
    }
}
