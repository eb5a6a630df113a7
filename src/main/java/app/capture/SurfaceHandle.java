package app.capture;

import android.view.Surface;

/**
 * A surface a capture session draws into.
 */
public final class SurfaceHandle {
    public final Surface surface;

    public SurfaceHandle(Surface surface) {
        this.surface = surface;
    }
}
