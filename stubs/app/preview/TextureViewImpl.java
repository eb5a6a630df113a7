// Stand-in for a CameraX internal (R8-renamed), kept small: TextureViewImplementation: the surface request it serves.
package app.preview;

import app.camera.SurfaceRequest;

public final class TextureViewImpl {
    public SurfaceRequest surfaceRequest;

    public TextureViewImpl(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
