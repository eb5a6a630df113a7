package compress;

/** Limits for re-encoding a picked image: largest width and JPEG quality. */
public final class CompressOptions {
    public final int kind;
    /**
     * Defaults: width 1920 pixels and quality 100 on the 0 to 100 scale.
     */
    public int maxWidth = 1920;
    public int quality = 100;

    public CompressOptions(int kind) {
        this.kind = kind;
    }
}
