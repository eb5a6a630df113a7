// Stand-in for a CameraX internal (R8-renamed), kept small: the consumer of a SurfaceRequest result; kind 2 completes the preview's surface future.
package app.render;

import android.view.Surface;

import app.resolver.Completer;

public final class SurfaceResultListener {
    public final int kind;
    public final Completer result;

    public SurfaceResultListener(int kind, Completer result) {
        this.kind = kind;
        this.result = result;
    }

    public void onResult(int resultCode, Surface surface) {
        app.logging.DebugLog.debug("TextureViewImpl", "Safe to release surface. result=" + resultCode);
        result.set(resultCode);
    }
}
