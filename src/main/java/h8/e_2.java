package h8;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Relocated kotlinx.coroutines.sync.MutexKt: a = Mutex(), unlocked. */
public final class e_2 {
    private e_2() {
    }

    public static Mutex a() {
        // Each call gives a new mutex, so callers must share one instance.
        return MutexKt.Mutex(false);
    }
}
