/*
 * Sample subtype for video that adds name, rotation, timestamp, level and payload. Its equals,
 * hashCode and toString are built around the id and one time key taken from the format when
 * present.
 */
package app.media;

import java.util.Objects;

public final class VideoSample extends Sample {

    public String name;

    public int rotation;

    public long timestamp;

    public int level;

    public byte[] payload;

    public VideoSample() {
        super();
        b = 3;
    }

    /**
     * Needs exactly the class VideoSample, then Sample's id match, then equal time keys, each side
     * using format.last if it has a format and timestamp if not; same id with format.last 500
     * equals one with no format and timestamp 500.
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( obj != null ) {
            if ( VideoSample.class == obj.getClass() ) {
                if ( !super.equals( obj ) ) {
                    return false;
                }
                final VideoSample vs = ( VideoSample ) obj;
                return ( this.format != null ? this.format.last : this.timestamp ) == ( vs.format != null ? vs.format.last : vs.timestamp );
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same id and time key that equals compares, so equal objects hash alike.
        return Objects.hash( this.id, ( this.format != null ? this.format.last : this.timestamp ) );
    }

    @Override
    public String toString() {
        return this.id;
    }
}
