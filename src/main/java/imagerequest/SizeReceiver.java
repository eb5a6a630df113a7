package imagerequest;

/** Told the size a target wants once the target knows it. */
public interface SizeReceiver {

    /**
     * Sizes are in pixels, as measured by the target.
     */
    void onSizeReady(int width, int height);
}
