package app.media;

import com.google.android.gms.internal.ads.xq;

public final class Box extends xq {

    public Box( final int size ) {
        super( size );
    }

    /**
     * Independent of the size passed to the superclass constructor.
     */
    public long size;

    public int level;

    public byte[] payload;
}
