package a;

import java.io.Closeable;

/** Relocated kotlin.io helpers: h = close after a failure, keeping a close failure as suppressed. */
public final class a_2 {
    private a_2() {
    }

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
