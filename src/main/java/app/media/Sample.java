/*
 * Abstract base for media samples, holding flags, times, size, an id, a Header, a Timing format, a
 * child list and raw data. Equality is decided by id alone, and subclasses add their own fields
 * and checks on top of it.
 */
package app.media;

import java.util.List;

public abstract class Sample extends MediaRecord {

    public boolean enabled;

    public boolean visible;

    public boolean keyFrame;

    public int type;

    public long startTime = 0;

    public long endTime = 0;

    public String id;

    public long duration;

    public long position = 0;

    public int offset;

    public int width;

    public int height;

    /**
     * Starts at 1 while the other numeric fields start at 0.
     */
    public int version = 1;

    public Header header;

    public Timing format;

    public List children;

    public byte[] data;

    public Sample() {
        super( 4 );
    }

    /**
     * Any Sample subtype with an equal id counts as equal, whatever its other fields; a null id on
     * this object throws NullPointerException.
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( obj == null ) {
            return false;
        }
        else {
            if ( !( obj instanceof Sample ) ) {
                return false;
            }
            else {
                final Sample s = ( Sample ) obj;
                return this.id.equals( s.id );
            }
        }
    }
}
