// Stand-in for a CameraX internal (R8-renamed), kept small: CameraX: finds the device's cameras on its executor before use.
package app.camera;

import android.content.Context;

import app.adapters.FutureAdapter;
import app.concurrent.ListenableFuture;
import app.dispatch.MultiCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CameraInitializer {
    public final Context context;
    public final Executor executor;
    public volatile String[] cameraIds;
    private ListenableFuture initializeFuture;

    public CameraInitializer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "CameraX-core"));
    }

    public synchronized ListenableFuture getInitializeFuture() {
        if (initializeFuture == null) {
            initializeFuture = FutureAdapter.getFuture(new MultiCallback(1, this, context));
        }
        return initializeFuture;
    }

    /**
     * Unlike CameraX, this returns no future and leaves the executor running.
     */
    public synchronized void shutdown() {
        cameraIds = null;
        initializeFuture = null;
    }
}
