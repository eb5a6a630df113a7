package X3;

/**
 * Logging of one component under its tag.
 */
public final class LogManager {
    public LogTag logTag;

    public LogManager(LogTag logTag) {
        this.logTag = logTag;
    }

    /**
     * Cuts a tag longer than 23 characters, as Log requires on old platforms.
     */
    public static void prepare(LogTag tag) {
        // The tag object is changed in place, so every holder sees the short name. A 30-character
        // tag keeps its first 23.
        if (tag.name.length() > 23) {
            tag.name = tag.name.substring(0, 23);
        }
    }
}
