package S4;

/**
 * The clock settings are read with.
 */
public interface RemoteTaskHandler {
    /**
     * Time in milliseconds.
     */
    long currentTimeMillis();
}
