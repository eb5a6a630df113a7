package imageutil;

import com.bumptech.glide.util.Util;

/** Relocated Glide Util (size checks). */
public final class SpannableStringInternal {
    private SpannableStringInternal() {
    }

    /** Both sizes above 0, or both Target#SIZE_ORIGINAL (Integer.MIN_VALUE). */
    public static boolean isValidDimensions(int width, int height) {
        // For example, (100, 0) is invalid, while (MIN_VALUE, MIN_VALUE) is valid.
        return Util.isValidDimensions(width, height);
    }
}
