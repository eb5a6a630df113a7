package app.buffer;

/** A reusable read buffer; holders hand it back to their pool when done. */
public final class PooledBuffer {
    /**
     * Fixed at 64 KiB, so a single read fills at most this much.
     */
    public final byte[] bytes = new byte[64 * 1024];
}
