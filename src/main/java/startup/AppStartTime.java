package startup;

/**
 * When the document editor was last opened, in milliseconds since the epoch; the editor page
 * reports its load time against it.
 */
public final class AppStartTime {
    public static long startTime;
}
