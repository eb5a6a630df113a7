package functions;

public interface ValueConsumer {
    /**
     * Any value, null included, fits the signature; both sides agree on its type.
     */
    void accept(Object value);
}
