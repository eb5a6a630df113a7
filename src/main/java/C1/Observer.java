package C1;

/**
 * Told when a watched operation failed.
 */
public interface Observer {
    /**
     * error is passed as Object; its type is left to the implementation.
     */
    void onError(Object error);
}
