// Stand-in for a CameraX internal (R8-renamed), kept small: ImageReaderProxy over an android ImageReader.
package app.camera;

import android.media.ImageReader;

import app.imaging.ImageSource;

public final class ImageReaderWrapper implements ImageSource {
    public final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    public void close() {
        reader.close();
    }
}
