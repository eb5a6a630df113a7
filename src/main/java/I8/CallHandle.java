package I8;

import java.util.concurrent.CountDownLatch;

/**
 * A call that others wait for; complete releases them.
 */
public final class CallHandle {
    public final CountDownLatch done = new CountDownLatch(1);

    public static void complete(CallHandle handle) {
        // Null is tolerated; once the latch is at zero, further counts do nothing.
        if (handle != null) {
            handle.done.countDown();
        }
    }
}
