// Stand-in for the failure side of a CameraX FutureCallback (R8-renamed).
package async;

public interface FutureListener {
    void onError(Throwable throwable);
}
