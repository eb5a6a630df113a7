package app.pool;

import android.graphics.Bitmap;

/**
 * Takes bitmaps back for reuse.
 */
public interface BitmapStore {
    /**
     * The caller hands the bitmap over for reuse by later requests.
     */
    void put(Bitmap bitmap);
}
