package app.decode;

import android.graphics.Bitmap;

import app.pool.BitmapStore;

import java.io.IOException;

/**
 * Order: syncSize before decoding, then deliverBitmap once the bitmap exists.
 */
public interface DecodeListener {
    /** Called before decoding: lets the stream keep all it has buffered. */
    void syncSize();

    /** Called with the decoded bitmap; may return it to the pool and throw instead. */
    void deliverBitmap(Bitmap bitmap, BitmapStore pool) throws IOException;
}
