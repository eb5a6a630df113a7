/*
 * MediaRecord marking a point in time with an index and flags.
 */
package app.media;

public final class Cue extends MediaRecord {

    public Cue( final int size ) {
        super( size );
    }

    public long time;

    public int index;

    public int flags;
}
