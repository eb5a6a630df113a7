/*
 * MediaRecord with codec name, sample count and size, flags and timescale, reachable from a Sample
 * through its header field.
 */
package app.media;

public final class Header extends MediaRecord {

    public Header( final int size ) {
        super( size );
    }

    public String codec;

    public int sampleCount;

    public int sampleSize;

    public int flags;

    public int timescale;
}
