package D;

/**
 * Options of a use case: its session settings maker (A), surface priority (B), stabilization
 * modes (w, C), and whether zero-shutter-lag (z) and high resolution (y) are off.
 */
public interface K0_2 extends s0_2, L_2 {
    /**
     * An id used with another value class makes a different option, since c_2 compares both.
     */
    c_2 A = c_2.a("camerax.core.useCase.sessionConfigUnpacker", M0_2.class);
    c_2 B = c_2.a("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    c_2 w = c_2.a("camerax.core.useCase.previewStabilizationMode", Integer.class);
    c_2 C = c_2.a("camerax.core.useCase.videoStabilizationMode", Integer.class);
    c_2 z = c_2.a("camerax.core.useCase.zslDisabled", Boolean.class);
    c_2 y = c_2.a("camerax.core.useCase.highResolutionDisabled", Boolean.class);
}
