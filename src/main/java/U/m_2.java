package U;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;

/** How the camera output maps onto the preview: b the sensor area, the crop and rotation of the last info. */
public final class m_2 {
    public Rect b;
    public Rect crop;
    public int rotation;
    public Size resolution;

    /**
     * All three values are set under one lock, so a reader holding the lock sees them as one set.
     */
    public synchronized void a(SurfaceRequest.TransformationInfo info, Size resolution) {
        this.crop = info.getCropRect();
        this.rotation = info.getRotationDegrees();
        this.resolution = resolution;
    }
}
