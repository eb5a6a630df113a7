// Stand-in for a CameraX internal (R8-renamed), kept small: CameraX initInternal: reads the camera list, retrying a few times on access errors.
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.logging.DebugLog;
import app.resolver.Completer;

import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    private static final int MAX_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MS = 500L;
    public final CameraInitializer cameraProvider;
    public final Context context;
    public final Executor executor;
    public final int attempt;
    public final Completer completer;
    public final long startMs;

    public InitTask(CameraInitializer cameraProvider, Context context, Executor executor, int attempt, Completer completer, long startMs) {
        this.cameraProvider = cameraProvider;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera service");
            }
            cameraProvider.cameraIds = manager.getCameraIdList();
            DebugLog.debug("CameraX", "CameraX initialized in " + (SystemClock.elapsedRealtime() - startMs) + " ms");
            completer.set(null);
        } catch (CameraAccessException | RuntimeException e) {
            if (attempt < MAX_ATTEMPTS) {
                InitTask retry = new InitTask(cameraProvider, context, executor, attempt + 1, completer, startMs);
                new Handler(Looper.getMainLooper()).postDelayed(() -> executor.execute(retry), RETRY_DELAY_MS);
            } else {
                completer.setException(e);
            }
        }
    }
}
