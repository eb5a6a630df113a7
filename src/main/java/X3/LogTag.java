package X3;

public final class LogTag {
    /**
     * Not final, because LogManager.prepare shortens it in place.
     */
    public String name;

    public LogTag(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
