package app.camera2;

/**
 * Identifies one capture session of a CameraController; compared by identity.
 */
public final class SessionHandle {
}
