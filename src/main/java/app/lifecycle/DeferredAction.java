package app.lifecycle;

import android.app.Application;

/**
 * Posted action by kind; 2: stops the application's lifecycle callbacks of a finished watch.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DeferredAction(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind takes this branch, so owner must be an Application and target callbacks it
        // registered, or the casts throw ClassCastException.
        switch (this.kind) {
            default:
                ((Application) this.owner).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.target);
                return;
        }
    }
}
