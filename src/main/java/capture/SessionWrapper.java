package capture;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session with the parameters its calls need (none from API 28). */
public final class SessionWrapper {
    public final CameraCaptureSession session;
    public final Object params;

    public SessionWrapper(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }

    /**
     * The platform session itself, for calls made on it directly.
     */
    public CameraCaptureSession unwrap() {
        return this.session;
    }
}
