// Stand-in for a CameraX internal (R8-renamed), kept small: the snapshot request run on the GL thread; completes with JPEG bytes.
package app.render;

import app.resolver.Completer;
import app.resolver.FutureResolver;

public final class CaptureResolver implements FutureResolver {
    public final GlProcessor processor;
    public final int jpegQuality;
    public final int rotation;

    public CaptureResolver(GlProcessor processor, int jpegQuality, int rotation) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
    }

    @Override
    public Object initializeAsync(Completer completer) {
        processor.execute(() -> {
            try {
                completer.set(processor.renderer.snapshot(jpegQuality, rotation));
            } catch (RuntimeException e) {
                completer.setException(e);
            }
        }, () -> completer.setException(new Exception("Failed to snapshot: DefaultSurfaceProcessor is released.")));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
