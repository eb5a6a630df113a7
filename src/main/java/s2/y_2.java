package s2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Relocated glide RoundedCorners with the 8 px radius of album covers.
 */
public final class y_2 extends BitmapTransformation {
    public static final int RADIUS = 8;
    private static final byte[] ID = "s2.y_2.RoundedCorners8".getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, RADIUS);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2;
    }

    @Override
    public int hashCode() {
        return y_2.class.getName().hashCode();
    }
}
