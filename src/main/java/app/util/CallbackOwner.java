package app.util;

/** Owns a pending callback target until it is released. */
public class CallbackOwner {
    /**
     * Final, so the owner always refers to the one target it was given.
     */
    public final CallbackTarget target;

    public CallbackOwner(CallbackTarget target) {
        this.target = target;
    }
}
