package G;

/**
 * Holds the one result of a future; value stays null until set.
 */
public final class FutureResult {
    /**
     * Null both before it is set and after a null result, so null alone can't tell the two apart.
     */
    public Object value;

    @Override
    public String toString() {
        return "FutureResult{" + value + "}";
    }
}
