package X7;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

/** Relocated glide Key constants: a = the charset of cache keys. */
public final class a_2 {
    public static final Charset a = Key.CHARSET;

    private a_2() {
    }
}
