package app.stats;

/**
 * When the remote document editor was last opened, in milliseconds since the epoch.
 */
public final class AppStartTime {
    /**
     * 0 until it is first set.
     */
    public static long openedAt;
}
