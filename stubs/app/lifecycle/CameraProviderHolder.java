// Stand-in for a CameraX internal (R8-renamed), kept small: ProcessCameraProvider's lock around CameraX initialization.
package app.lifecycle;

public class CameraProviderHolder {
    public final Object lock = new Object();
}
