package app.shape;

/** A fractional number of a shape. */
public final class FloatValue extends ScalarValue {
    /**
     * Same storage as ScalarValue; only the type marks it fractional.
     */
    public FloatValue(float value) {
        super(value);
    }
}
