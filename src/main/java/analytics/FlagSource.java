package analytics;

/**
 * Looks up a flag value by namespace and name; null when unknown.
 */
public interface FlagSource {
    /**
     * Callers must handle null, which means the flag is unknown.
     */
    String handle(String namespace, String name);
}
