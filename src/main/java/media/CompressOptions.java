package media;

/** How picked pictures are shrunk before upload: longest side in pixels and JPEG quality. */
public final class CompressOptions {
    public final int kind;
    /**
     * maxSize and quality stay 0 until the caller sets them; only kind is fixed.
     */
    public int maxSize;
    public int quality;

    public CompressOptions(int kind) {
        this.kind = kind;
    }
}
