package media;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

/** Loads a content Uri's thumbnail through the content resolver (API 29 and up). */
public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static Bitmap load(ContentResolver resolver, Uri uri, Size size) throws IOException {
        // No cancellation signal is passed, so the call runs until it returns or throws
        // IOException.
        return resolver.loadThumbnail(uri, size, null);
    }
}
