package app.holder;

/** A four-slot holder of the app's own (merged here by the shrinker): views of a screen or parts of a document. */
public final class FourSlotHolder {
    /**
     * The slots are untyped; readers cast to what the writer stored.
     */
    public Object X;
    public Object Y;
    public Object Z;
    public Object m0;
}
