package m2;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Relocated glide bitmap pool, as handed to a transformation. */
public final class a_2 {
    public final BitmapPool pool;

    public a_2(BitmapPool pool) {
        this.pool = pool;
    }
}
