package app.manager;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * The system camera manager plus the handler its callbacks run on.
 */
public final class CameraManagerWrapper {
    public final CameraManager manager;
    public final Handler handler;

    /**
     * Private: instances come from from, which looks the manager up in the context.
     */
    private CameraManagerWrapper(CameraManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    public static CameraManagerWrapper from(Context context, Handler handler) {
        // The system service is looked up once here, then reused for every call.
        return new CameraManagerWrapper((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }

    /**
     * Throws CameraAccessException when the camera is disconnected; an unknown id throws
     * IllegalArgumentException.
     */
    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessException {
        return manager.getCameraCharacteristics(cameraId);
    }
}
