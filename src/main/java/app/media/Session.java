/*
 * Mutable state for one session: a file, a ParagraphStore reader, a Chunk, a Cue and a Frame made
 * up front, and an item list. Construction sets closed to false and deadline to -1.
 */
package app.media;

import java.io.File;
import java.util.ArrayList;

public final class Session implements Cloneable {

    public boolean closed;

    public long deadline;

    public boolean started;

    public File file;

    public app.text.ParagraphStore reader;

    public Chunk chunk;

    public Cue cue;

    public Frame frame;

    public final ArrayList items = new ArrayList();

    public Session() {
        new ArrayList();
        reader = new app.text.ParagraphStore( 2 );
        chunk = new Chunk();
        cue = new Cue( 4 );
        frame = new Frame();
        closed = false;
        deadline = -1;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same items list, reader, chunk,
     * cue and frame objects.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
