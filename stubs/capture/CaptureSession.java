// Stand-in for a CameraX internal (R8-renamed): the capture session's in-flight request future.
package capture;

public final class CaptureSession {
    public Object pendingFuture;
}
