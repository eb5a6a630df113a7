// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: zzcr, the main-thread check.
package consent;

import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on the main thread.");
        }
    }
}
