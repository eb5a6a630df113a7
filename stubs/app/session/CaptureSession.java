// Stand-in for a CameraX internal (R8-renamed), kept small: CaptureSession: closing stops new requests, releasing frees its surfaces.
package app.session;

import app.concurrent.ListenableFuture;
import app.futures.Futures;
import app.imaging.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSession extends CaptureSessionBase {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
    public boolean closed;
    public boolean released;

    public synchronized void close() {
        closed = true;
    }

    public synchronized ListenableFuture release() {
        if (!closed) {
            throw new IllegalStateException("release() called before close() on " + this);
        }
        if (!released) {
            released = true;
            for (DeferrableSurface surface : surfaces) {
                surface.close();
            }
            surfaces.clear();
        }
        return Futures.immediateFuture(null);
    }
}
