package camera;

import androidx.camera.core.ImageCapture;

/** The capture use case the camera screen takes its pictures with, once the camera is bound. */
public final class PendingAction extends B.J_2 {
    /**
     * camera is filled in by the camera screen's setup once binding has run.
     */
    public PendingAction(ImageCapture capture) {
        super(capture);
    }
}
