package app.edit;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.core.AppContext;

import java.io.IOException;
import java.io.InputStream;

/** One picture of the PDF being made: its uri and its size in pixels, read without decoding it. */
public final class EditItem {

    public final Uri uri;
    public final int width;
    public final int height;

    public EditItem(Uri uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    /** Reads the picture's size; null when it cannot be opened or is not a picture. */
    public static EditItem read(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixel memory is allocated even for very large pictures.
        options.inJustDecodeBounds = true;
        try (InputStream in = AppContext.context.getContentResolver().openInputStream(uri)) {
            // The resolver can give null instead of a stream.
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
        // The sizes stay at -1 when the data is not a readable picture. Zero is rejected too.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new EditItem(uri, options.outWidth, options.outHeight);
    }
}
