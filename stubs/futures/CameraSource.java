// Stand-in for a CameraX internal (R8-renamed): a FutureCallback's failure side whose errors are ignored.
package futures;

public interface CameraSource {
    void ignoreError(Throwable t);
}
