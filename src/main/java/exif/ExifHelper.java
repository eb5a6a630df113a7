package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifHelper {

    /**
     * Reads the EXIF data of the picture in input; the stream is read but not closed.
     */
    public static ExifInterface readExif(InputStream input) throws IOException {
        // The caller owns input and must close it after this returns.
        return new ExifInterface(input);
    }
}
