/*
 * Resumes a G7.k_2 continuation with an ImageResult built from the loaded Bitmap and the edit
 * source. A BooleanRef shared with the creator records delivery, so a later i callback does not
 * resume the continuation a second time.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.imageutil.EditSource;
import app.media.image.ImageResult;
import app.util.ViewFinder;

public final class ProcessedBitmapTarget extends C2.b_2 {

    public final kotlin.jvm.internal.Ref.BooleanRef loadedRef;

    public final G7.k_2 continuation;

    public final EditSource source;

    public ProcessedBitmapTarget(kotlin.jvm.internal.Ref.BooleanRef loadedRef, EditSource source, G7.k_2 continuation) {
        this.loadedRef = loadedRef;
        this.source = source;
        this.continuation = continuation;
    }

    // Resumes with null only if no bitmap was delivered before the request was cleared
    @Override
    public final void i(Drawable drawable) {
        if (this.loadedRef.element) {
            return;
        }
        this.continuation.f(null);
    }

    @Override
    public final void j(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // The flag is set before resuming, and this is what lets i tell a finished load apart from
        // one cleared without a bitmap.
        this.loadedRef.element = true;
        ImageResult imageResult = ViewFinder.toImageResult(this.source, bitmap, 1.0f);
        this.continuation.f(imageResult);
    }
}
