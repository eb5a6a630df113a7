/*
 * MediaRecord holding a frame's width, height, depth, layer count and time values.
 */
package app.media;

public final class Frame extends MediaRecord {

    public Frame() {
        super( 4 );
    }

    public int width;

    public int height;

    public int depth;

    public int layers;

    public long start;

    public long stop;

    public long pts;

    public long gap;

    /**
     * Defaults to -1; every other field here starts at zero.
     */
    public long limit = -1;
}
