// Stand-in for a Google Play services internal (R8-renamed): a posted callback that runs its action at most once.
package concurrent;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingCallback implements Runnable {
    public final AtomicReference<Runnable> reference;

    public PendingCallback(Runnable action) {
        reference = new AtomicReference<>(action);
    }

    @Override
    public void run() {
        Runnable action = reference.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
