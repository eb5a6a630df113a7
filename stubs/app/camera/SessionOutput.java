// Stand-in for a CameraX internal (R8-renamed), kept small: the surfaces a capture session writes to; closing it closes them.
package app.camera;

import app.imaging.DeferrableSurface;

import java.util.List;

public final class SessionOutput {
    public final List<DeferrableSurface> surfaces;

    public SessionOutput(List<DeferrableSurface> surfaces) {
        this.surfaces = surfaces;
    }

    public void close() {
        for (DeferrableSurface surface : surfaces) {
            surface.close();
        }
    }
}
