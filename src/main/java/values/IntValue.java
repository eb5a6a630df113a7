package values;

/**
 * A value that encodes as its number, like an enum with chosen numbers.
 */
public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
