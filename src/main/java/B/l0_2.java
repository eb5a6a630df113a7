package B;

import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.Executor;

/** Relocated SurfaceRequest: the preview's request r for a surface, made by camera d. */
public final class l0_2 {
    public final SurfaceRequest r;
    public final D.A_2 d;

    public l0_2(SurfaceRequest request, D.A_2 camera) {
        this.r = request;
        this.d = camera;
    }

    /** setTransformationInfoListener. */
    public void b(Executor executor, D.Q_2 listener) {
        // The listener runs on the executor each time the request's transformation info changes.
        this.r.setTransformationInfoListener(executor, listener);
    }
}
