// Stand-in for the Crashlytics thread check.
package threads;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
