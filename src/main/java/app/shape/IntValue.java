package app.shape;

/** A whole number of a shape. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        // Stored as given, with no range check.
        this.value = value;
    }
}
