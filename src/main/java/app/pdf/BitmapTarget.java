/*
 * Passes an image load's outcome to callback. j casts the resource to a Bitmap, wraps it with
 * source and radius through ViewFinder.wrap and hands the result on, while i hands on null
 * instead. Both branches of each switch do the same work, whatever kind holds.
 */
package app.pdf;

import app.util.ViewFinder;
import app.imageutil.EditSource;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.media.image.ImageResult;

// Resumes the waiting coroutine with the loaded bitmap, or with null when loading is cleared first
public final class BitmapTarget extends C2.b_2 {
    public final int kind;
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final EditSource source;
    public final float radius;
    public final G7.k_2 callback;

    public BitmapTarget(kotlin.jvm.internal.Ref.BooleanRef state, EditSource source, float radius, G7.k_2 callback, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.radius = radius;
        this.callback = callback;
    }

    @Override
    public final void i(Drawable drawable) {
        switch (kind) {
            case 0:
                // Only a target that has not yet delivered a bitmap reports null here.
                if (!this.state.element) {
                    this.callback.f(null);
                }
                break;
            default:
                if (!this.state.element) {
                    this.callback.f(null);
                }
                break;
        }
    }

    @Override
    public final void j(Object resource) {
        switch (kind) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) resource;
                    // The flag is set before callback runs, so a later i call finds it true and
                    // does not send null after a bitmap was delivered.
                    this.state.element = true;
                    ImageResult wrapped = ViewFinder.wrap(this.source, bitmap, this.radius);
                    this.callback.f(wrapped);
                    break;
                }
            default:
                {
                    Bitmap bitmap = (Bitmap) resource;
                    this.state.element = true;
                    ImageResult wrapped = ViewFinder.wrap(this.source, bitmap, this.radius);
                    this.callback.f(wrapped);
                    break;
                }
        }
    }
}
