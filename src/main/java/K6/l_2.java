package K6;

/**
 * A PDF number; N gives its value as a float. Integers are the subclass i.
 */
public class l_2 extends b_2 {
    /**
     * For the integer subclass this is the float conversion of its long value.
     */
    public final float value;

    public l_2(float value) {
        this.value = value;
    }

    /**
     * Integers give their float conversion.
     */
    public float N() {
        return this.value;
    }

    @Override
    public String toString() {
        return "COSFloat{" + this.value + "}";
    }
}
