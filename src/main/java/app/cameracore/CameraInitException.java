package app.cameracore;

/**
 * Wraps the access or runtime error raised while reading a camera's characteristics.
 */
public final class CameraInitException extends Exception {
    public CameraInitException(Throwable cause) {
        super(cause);
    }
}
