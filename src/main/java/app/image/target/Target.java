/*
 * Defines what an image destination must offer: a way to report its size to a SizeReceiver and
 * later cancel that, storage for its current ImageRequest, and callbacks for the clear, fail,
 * start and ready stages of a load.
 */
package app.image.target;

import imagerequest.ImageRequest;
import imagerequest.SizeReceiver;

import android.graphics.drawable.Drawable;

import imagelifecycle.LifecycleListener;

public interface Target extends LifecycleListener {
    void getSize(SizeReceiver callback);

    ImageRequest getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeSizeCallback(SizeReceiver callback);

    void setRequest(ImageRequest request);
}
