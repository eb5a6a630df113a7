/*
 * MediaRecord with a scale, base, first and last values; VideoSample uses last as its time key.
 */
package app.media;

public final class Timing extends MediaRecord {

    public Timing( final int size ) {
        super( size );
    }

    public int scale;

    public long base;

    public long first;

    public long last;
}
