package app.wrap;

/** A value passed across the ads delegate boundary. */
public final class WrappedValue {
    /**
     * Stored as passed, null included; nothing in this class reads or changes it.
     */
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
