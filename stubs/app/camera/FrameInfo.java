// Stand-in for a CameraX internal (R8-renamed), kept small: the info a surface output reports with each frame.
package app.camera;

public final class FrameInfo {
    public final boolean yuvRequested;

    public FrameInfo(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
