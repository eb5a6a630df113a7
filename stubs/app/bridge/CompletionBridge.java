// Stand-in for a CameraX internal (R8-renamed), kept small: the FutureCallback that completes CameraX initialization; kind 22.
package app.bridge;

import app.camera.CameraInitializer;
import app.resolver.Completer;

public final class CompletionBridge {
    public final int kind;
    public final Completer result;
    public final CameraInitializer cameraProvider;

    public CompletionBridge(int kind, Completer result, CameraInitializer cameraProvider) {
        this.kind = kind;
        this.result = result;
        this.cameraProvider = cameraProvider;
    }

    public void onSuccess(Object value) {
        result.set(null);
    }

    /** A failed start shuts the camera provider down before the failure is passed on. */
    public void onFailure(Throwable t) {
        cameraProvider.shutdown();
        result.setException(t);
    }
}
