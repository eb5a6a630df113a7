// Stand-in for a CameraX internal (R8-renamed), kept small: SurfaceRequest: a camera asks for a Surface; the result is reported once the surface is
// used or refused.
package app.camera;

import android.util.Size;
import android.view.Surface;

import app.render.SurfaceResultListener;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
    public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;

    public interface Camera {
        boolean isYuvSupported();
    }

    public final Size resolution;
    public final Camera camera;
    private Surface surface;
    private Executor resultExecutor;
    private SurfaceResultListener resultListener;

    public SurfaceRequest(Size resolution, Camera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public void provideSurface(Surface newSurface, Executor executor, SurfaceResultListener listener) {
        synchronized (this) {
            if (surface == null) {
                surface = newSurface;
                resultExecutor = executor;
                resultListener = listener;
                return;
            }
        }
        // A second surface always gets ALREADY_PROVIDED here; CameraX can also report a cancelled
        // request.
        executor.execute(() -> listener.onResult(RESULT_SURFACE_ALREADY_PROVIDED, newSurface));
    }

    /** Called once the camera no longer draws into the provided surface. */
    public void markSurfaceReleased() {
        Surface released;
        Executor executor;
        SurfaceResultListener listener;
        synchronized (this) {
            released = surface;
            executor = resultExecutor;
            listener = resultListener;
            resultListener = null;
        }
        if (listener != null) {
            executor.execute(() -> listener.onResult(RESULT_SURFACE_USED_SUCCESSFULLY, released));
        }
    }
}
