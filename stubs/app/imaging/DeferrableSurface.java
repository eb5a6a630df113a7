// Stand-in for a CameraX internal (R8-renamed), kept small: DeferrableSurface: a Surface handed out until it is closed.
package app.imaging;

import android.view.Surface;

public class DeferrableSurface {
    /**
     * Readable after close; CameraX's getSurface() then fails with SurfaceClosedException.
     */
    public final Surface surface;
    private boolean closed;

    public DeferrableSurface(Surface surface) {
        this.surface = surface;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        closed = true;
    }
}
