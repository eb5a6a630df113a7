// Stand-in for a CameraX internal (R8-renamed), kept small: listener for FrameInfo.
package app.camera;

public interface FrameInfoListener {
    void onFrameInfo(FrameInfo frameInfo);
}
