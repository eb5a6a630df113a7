/*
 * Glide transformation that rotates each bitmap by a fixed angle and keys the disk cache on that
 * angle.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RotateTransformation extends BitmapTransformation {

    public final float degrees;

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    public RotateTransformation(int degrees) {
        this((float) degrees);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key includes the angle so that results rotated by different amounts are cached
        // apart. RotateTransformation(90) writes "rotate90.0", since the int is stored as a float.
        byte[] bytes = ("rotate" + this.degrees).getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float f = this.degrees;
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        // createBitmap returns a bitmap sized to the rotated bounds; for example, 200×100 turned
        // 90 degrees yields 100×200. The requested width and height are not used.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return createBitmap;
    }
}
