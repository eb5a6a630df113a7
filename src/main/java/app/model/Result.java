/*
 * Bundles an outcome as a success flag with an optional message and exception, and SUCCESS is one
 * shared instance that carries neither.
 */
package app.model;

public class Result {
    public static final Result SUCCESS = new Result(true, null, null);
    public final boolean success;
    public final String message;
    public final Exception error;

    public Result(boolean success, String message, Exception error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }
}
