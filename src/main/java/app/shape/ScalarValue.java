package app.shape;

/** A number of a shape (its size, rotation, opacity ...). */
public class ScalarValue {
    /**
     * Final, so a different number needs a new instance.
     */
    public final float value;

    public ScalarValue(float value) {
        this.value = value;
    }
}
