package j2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Relocated glide Transformation of bitmaps.
 */
public interface m_2 extends Transformation<Bitmap> {
}
