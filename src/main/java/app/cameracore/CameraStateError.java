package app.cameracore;

/**
 * A camera error: code plus the cause.
 */
public final class CameraStateError {
    /**
     * Neither field changes after creation.
     */
    public final int code;
    public final Throwable cause;

    public CameraStateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
