package s2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Relocated glide BitmapTransformation: b = updateDiskCacheKey, c = transform. */
public abstract class e_2 extends BitmapTransformation {
    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(pool, toTransform, outWidth, outHeight);
    }
}
