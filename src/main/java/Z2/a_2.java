package Z2;

/**
 * A clock; d is the time in ms.
 */
public interface a_2 {
    /**
     * Milliseconds. Readings are comparable only between calls on the same clock.
     */
    long d();
}
