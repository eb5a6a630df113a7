/*
 * MediaRecord describing a labelled span from start to end, with index, count, kind and flags; the
 * label starts empty, not null.
 */
package app.media;

public final class Chunk extends MediaRecord {

    public Chunk() {
        super( 4 );
        b = 4;
    }

    public String label = "";

    public long start;

    public long end;

    public int index;

    public int count;

    public int kind;

    public int flags;
}
