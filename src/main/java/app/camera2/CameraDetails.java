package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;

import app.cameracore.CameraInitException;
import app.manager.CameraManagerWrapper;
import app.state.SharedState;

/**
 * One camera of the device: its id and characteristics, read when created.
 */
public final class CameraDetails {
    public final Context context;
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    public final SharedState sharedState;

    public CameraDetails(Context context, String cameraId, CameraManagerWrapper manager, SharedState sharedState) throws CameraInitException {
        this.context = context;
        this.cameraId = cameraId;
        this.sharedState = sharedState;
        try {
            // Read once here; access and runtime failures both surface as CameraInitException, so
            // callers handle one type.
            this.characteristics = manager.getCharacteristics(cameraId);
        } catch (CameraAccessException | RuntimeException e) {
            throw new CameraInitException(e);
        }
    }
}
