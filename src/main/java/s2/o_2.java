package s2;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Image down-sampling strategies (obfuscated name of the image loader's strategy holder). */
public final class o_2 {

    /** Scale down to fit inside the target, never up. */
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private o_2() {
    }
}
