// Stand-in for a CameraX internal (R8-renamed), kept small: the output configuration a GL renderer is set up with.
package app.camera;

import android.util.Size;

public final class RenderConfig {
    public final Size outputSize;

    public RenderConfig(Size outputSize) {
        this.outputSize = outputSize;
    }

    @Override
    public String toString() {
        return "RenderConfig{" + outputSize + "}";
    }
}
