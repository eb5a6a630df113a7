// Stand-in for a CameraX internal (R8-renamed), kept small: CaptureNode: an image source whose parent is the pipeline stage that owns it.
package app.shared;

import app.imaging.ImageSource;

public final class CaptureNode implements ImageSource {
    public final Object parent;

    public CaptureNode(Object parent) {
        this.parent = parent;
    }
}
