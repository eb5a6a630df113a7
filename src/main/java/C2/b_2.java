package C2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide target for bitmap loads, under the member names the app's targets override. */
public abstract class b_2 extends CustomTarget<Bitmap> {

    /** The request was cleared; its resources must no longer be used. */
    public abstract void i(Drawable placeholder);

    /** The loaded bitmap. */
    public abstract void j(Object resource);

    /** The load failed; by default handled like a request cleared without a result. */
    public void b(Drawable errorDrawable) {
        // Override b to tell a failed load apart from a cleared request.
        i(errorDrawable);
    }

    /**
     * These overrides are final, so subclasses see the callbacks only through i, j and b.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The transition is dropped; only the bitmap is passed on.
        j(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        i(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        b(errorDrawable);
    }
}
