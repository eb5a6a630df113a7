package D;

/**
 * How strongly a value was set; a lower ordinal wins.
 */
public enum Request {
    /**
     * Reordering these constants changes which strength wins.
     */
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
