package app.files;

public final class FileTypes {
    /**
     * Static and mutable, shared by every user of the class.
     */
    public static int state;

    private FileTypes() {
    }
}
