package s2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Relocated glide CenterCrop.
 */
public final class h_2 extends CenterCrop {
}
