package app.text;

import app.media.MediaRecord;

/** The text record of a media session, like its other records sized when the session starts. */
public final class ParagraphStore extends MediaRecord {
    /**
     * size is passed unchanged to MediaRecord.
     */
    public ParagraphStore(int size) {
        super(size);
    }
}
