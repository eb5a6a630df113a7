/*
 * MediaRecord with a size, a nesting level and payload bytes; the constructor argument goes to
 * MediaRecord, not to the size field.
 */
package app.media;

public final class Box extends MediaRecord {

    public Box( final int size ) {
        super( size );
    }

    public long size;

    public int level;

    public byte[] payload;
}
