package consentform;

/**
 * An error code with its readable message, both fixed at construction.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
