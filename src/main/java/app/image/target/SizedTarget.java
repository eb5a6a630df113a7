/*
 * Is a base image target that always reports Integer.MIN_VALUE for both width and height,
 * remembers the request it is given, and ignores clearing, size-callback removal and lifecycle
 * events. Subclasses still have to supply onLoadStarted and onResourceReady, and they may override
 * onLoadFailed.
 */
package app.image.target;

import imagerequest.ImageRequest;
import imagerequest.SizeReceiver;

import imageutil.SpannableStringInternal;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements Target {
    public ImageRequest request;
    /**
     * Both dimensions are fixed at Integer.MIN_VALUE, which the constructor's message names as
     * Target#SIZE_ORIGINAL.
     */
    public final int width = Integer.MIN_VALUE;
    public final int height = Integer.MIN_VALUE;

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void getSize(SizeReceiver callback) {
        // The receiver is answered synchronously inside getSize, so nothing is ever left pending
        // for removeSizeCallback to cancel.
        callback.onSizeReady(width, height);
    }

    @Override
    public final ImageRequest getRequest() {
        return request;
    }

    @Override
    public final void removeSizeCallback(SizeReceiver callback) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    public SizedTarget() {
        // The fixed sizes are checked through isValidDimensions when the object is built; if the
        // check fails, construction throws IllegalArgumentException.
        if (!SpannableStringInternal.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
    }
}
