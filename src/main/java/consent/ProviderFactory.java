package consent;

/**
 * Receives a value that a consent step produced.
 */
public interface ProviderFactory {
    /**
     * Takes any object; the receiver must know the step's value type.
     */
    void accept(Object value);
}
