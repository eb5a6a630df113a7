package app.errors;

/**
 * An API failure identified by its numeric code.
 */
public final class ApiError extends Exception {
    public final int code;

    public ApiError(int code) {
        // The message carries only the code; code 3 gives "error 3".
        super("error " + code);
        this.code = code;
    }
}
