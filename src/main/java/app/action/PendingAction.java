package app.action;

import app.recreate.RecreateWatcher;

/**
 * Posted action by kind; 5: tells a recreate watcher the token of the activity being recreated.
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PendingAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Every kind sets the token; target must be a RecreateWatcher, while value may be any
        // object, null included.
        switch (this.kind) {
            default:
                ((RecreateWatcher) this.target).currentlyRecreatingToken = this.value;
                return;
        }
    }
}
