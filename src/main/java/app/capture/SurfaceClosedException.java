package app.capture;

public final class SurfaceClosedException extends Exception {
    /**
     * Carries the closed surface alongside the message.
     */
    public final SurfaceHandle surface;

    public SurfaceClosedException(String message, SurfaceHandle surface) {
        super(message);
        this.surface = surface;
    }
}
