// Stand-in for a CameraX internal (R8-renamed), kept small: the lambdas of ProcessCameraProvider's start-up chain. Kind 3 waits for CameraX to
// initialize; kind 2 binds the initialized CameraX to the application context.
package app.store;

import android.content.Context;

import app.camera.CameraInitializer;

public final class ExecutorTask {
    public final int kind;
    public final Object target;

    public ExecutorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object apply(Object input) {
        switch (kind) {
            case 3:
                return ((CameraInitializer) target).getInitializeFuture();
            default: {
                Context context = (Context) target;
                return input instanceof CameraInitializer ? input : new CameraInitializer(context);
            }
        }
    }
}
