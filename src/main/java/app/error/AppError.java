package app.error;

import java.util.concurrent.CancellationException;

/** A failure reported by the app's services: a code and, when the service sent one, a message. */
public class AppError extends RuntimeException {
    public final int code;
    public final String msg;

    public AppError(int code, String msg) {
        // msg may be null when the service sent none, and getMessage is then null too.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    /**
     * The code of an error: an AppError's own code, 1 for a cancellation (nothing to show), 0 for
     * anything else.
     */
    public static int codeOf(Object error) {
        if (error instanceof AppError) {
            return ((AppError) error).code;
        }
        // A cancellation maps to 1 so callers can skip showing anything.
        if (error instanceof CancellationException) {
            return 1;
        }
        // Null and every other throwable give 0.
        return 0;
    }
}
