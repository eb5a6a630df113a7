package app.camera2;

import android.util.Log;

import app.cameracore.CameraStateError;
import app.capture.SessionSetup;
import app.holder.ValueHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tracks one camera: its internal state, the state it reports (cameraState.value), the use cases
 * attached and the current capture session.
 */
public final class CameraController {
    public final String cameraId;
    /**
     * Volatile so threads other than the one changing it see the latest transition; starts at 1,
     * like the reported state.
     */
    public volatile int internalState = 1;
    public final ValueHolder cameraState = new ValueHolder(1);
    public final AttachState attachState = new AttachState();
    public SessionHandle captureSession = new SessionHandle();
    public CameraStateError lastError;

    public CameraController(String cameraId) {
        this.cameraId = cameraId;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + this + "} " + message, error);
    }

    public void setState(int state) {
        updateState(state, null, true);
    }

    /** Moves to state; the error (may be null) is kept and the reported state follows when notify is set. */
    public void updateState(int state, CameraStateError error, boolean notify) {
        // Logged before assigning, so the message shows old --> new.
        debugLog("Transitioning camera internal state: " + internalState + " --> " + state, null);
        internalState = state;
        // Replaced on every transition, so a move with a null error clears the previous one.
        lastError = error;
        // Without notify the reported state keeps its old value while internalState moves on.
        if (notify) {
            cameraState.value = state;
        }
    }

    /** Drops the current session; the next one starts from a new handle. */
    public void resetSession() {
        debugLog("Resetting Capture Session", null);
        // Sessions are compared by identity, so holders of the old handle see it no longer
        // matches.
        captureSession = new SessionHandle();
    }

    @Override
    public String toString() {
        return "Camera@" + Integer.toHexString(hashCode()) + "[id=" + cameraId + "]";
    }

    public static final class AttachState {
        private final List<SessionSetup> configs = new ArrayList<>();

        public synchronized void attach(SessionSetup setup) {
            configs.add(setup);
        }

        public synchronized void detach(SessionSetup setup) {
            // remove drops only the first equal entry; a setup attached twice stays attached once.
            configs.remove(setup);
        }

        public synchronized Collection<SessionSetup> attachedConfigs() {
            // Returns a copy, so callers can iterate while others attach or detach.
            return new ArrayList<>(configs);
        }
    }
}
