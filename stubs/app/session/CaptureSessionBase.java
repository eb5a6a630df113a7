// Stand-in for a CameraX internal (R8-renamed), kept small: SynchronizedCaptureSessionBaseImpl, named in logs by its id.
package app.session;

import java.util.concurrent.atomic.AtomicInteger;

public class CaptureSessionBase {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public final int id = NEXT_ID.getAndIncrement();

    @Override
    public String toString() {
        return "SyncCaptureSession#" + id;
    }
}
