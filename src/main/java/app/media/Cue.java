package app.media;

import com.google.android.gms.internal.ads.xq;

public final class Cue extends xq {

    /**
     * Session creates its Cue with size 4.
     */
    public Cue( final int size ) {
        super( size );
    }

    public long time;

    public int index;

    public int flags;
}
