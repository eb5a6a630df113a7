package A1;

public interface Consumer {
    /**
     * The signature does not restrict the value; null is allowed.
     */
    void accept(Object value);
}
