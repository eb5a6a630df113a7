package D;

/**
 * How strongly a config option was set; a higher priority wins when configs are merged.
 */
public enum K_2 {
    /**
     * Declaration order is the priority order: ALWAYS_OVERRIDE is highest and OPTIONAL lowest.
     */
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
