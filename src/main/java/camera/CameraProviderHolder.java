package camera;

import android.content.Context;

import app.camera.CameraInitializer;

/** The camera stack the provider starts for a context. */
public final class CameraProviderHolder extends CameraInitializer {
    /**
     * The initializer starts the camera stack for this context.
     */
    public CameraProviderHolder(Context context) {
        super(context);
    }
}
