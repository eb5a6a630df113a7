package j2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;

/**
 * Relocated glide MultiTransformation: applies the transformations in order.
 */
public final class f_2 extends MultiTransformation<Bitmap> {
    public f_2(m_2[] transformations) {
        super(transformations);
    }
}
