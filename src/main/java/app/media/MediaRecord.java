package app.media;

/** Base of the app's media records (merged here by the shrinker): b = the record's size. */
public class MediaRecord {
    /**
     * Public and mutable, so the size can change after construction.
     */
    public int b;

    public MediaRecord(int size) {
        this.b = size;
    }
}
