package image;

/** How picked pictures are shrunk before upload: widest side in pixels and JPEG quality. */
public final class CompressOptions {
    public final int kind;
    /**
     * Both start at 0 and must be set before use.
     */
    public int maxWidth;
    public int quality;

    public CompressOptions(int kind) {
        this.kind = kind;
    }
}
