package session;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

/** A capture session's state; lock guards state and opener. */
public final class SessionController {
    public enum State {
        UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
    }

    public final Object lock = new Object();
    public SynchronizedCaptureSession.Opener opener;
    public State state = State.UNINITIALIZED;

    /** Marks the session released. */
    public void finishClose() {
        synchronized (this.lock) {
            this.state = State.RELEASED;
        }
    }
}
