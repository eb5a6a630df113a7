/*
 * Connects an image request's callbacks to a G7.k_2 continuation: j resumes it with the delivered
 * Bitmap, b resumes it with null, and i does nothing.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapLoadTarget extends C2.b_2 {

    public final G7.k_2 continuation;

    public BitmapLoadTarget(G7.k_2 continuation) {
        this.continuation = continuation;
    }

    /** Resumes the given coroutine continuation once, with the bitmap or null. */
    public BitmapLoadTarget(kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        this(new G7.k_2(G7.d_2.of(continuation)));
    }

    @Override
    public final void b(Drawable drawable) {
        this.continuation.f(null);
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void j(Object resource) {
        // The cast expects a Bitmap resource; any other type throws ClassCastException before the
        // continuation is resumed.
        Bitmap bitmap = (Bitmap) resource;
        this.continuation.f(bitmap);
    }
}
