package app.capture;

import android.util.Log;

import java.util.ArrayList;

/**
 * A camera capture session: the surfaces it configured (guarded by lock) and whether it is still
 * open.
 */
public abstract class CaptureSessionBase {
    /**
     * Final, so every thread synchronizes on the same object.
     */
    public final Object lock = new Object();
    public ArrayList surfaces;

    public abstract boolean isActive();

    public final void log(String message) {
        Log.d("CaptureSession", "[" + this + "] " + message);
    }
}
