package app.image.target;

import imagerequest.SizeReceiver;

/** Waits on a SizeDeterminer for the size of its view. */
public interface SizeCallback extends SizeReceiver {
}
