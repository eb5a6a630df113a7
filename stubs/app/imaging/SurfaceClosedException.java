// Stand-in for a CameraX internal (R8-renamed), kept small: DeferrableSurface.SurfaceClosedException.
package app.imaging;

public final class SurfaceClosedException extends Exception {
    public final DeferrableSurface deferrableSurface;

    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        this.deferrableSurface = surface;
    }
}
