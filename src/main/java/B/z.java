package B;

/**
 * Dynamic range of camera output: encoding and bit depth; c is the unspecified range.
 */
public final class z {
    /**
     * One shared instance; other ranges are built with new.
     */
    public static final z c = new z(0, 0);
    public final int encoding;
    public final int bitDepth;

    public z(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
