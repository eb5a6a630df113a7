package androidx.fragment.app;

/** Relocated ServiceLifecycleDispatcher.DispatchRunnable: hands one event to the registry, once. */
public final class i implements Runnable {
    private final androidx.lifecycle.LifecycleRegistry registry;
    private final androidx.lifecycle.Lifecycle.Event event;
    private boolean wasExecuted;

    public i(androidx.lifecycle.LifecycleRegistry registry, androidx.lifecycle.Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // The flag is set only after the event is handed over, so a run that throws leaves it
        // unset and a later run retries.
        if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event);
            this.wasExecuted = true;
        }
    }
}
