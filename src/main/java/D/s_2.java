package D;

/**
 * Result of one camera capture; n is the flash state (1 unknown, 2 none, 3 ready, 4 fired).
 */
public interface s_2 {
    /**
     * No meaning is given here to values outside 1 to 4.
     */
    int n();
}
