package app.io;

import java.io.Closeable;

/** Closes a stream after a failure without hiding that failure. */
public final class Closer {
    private Closer() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With cause null a close failure is thrown; otherwise it is added to cause as suppressed.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
