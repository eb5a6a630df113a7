/*
 * Delivers a timed message to the settings task's listener in two hops: kind 0 posts a copy of
 * itself as kind 1 to the session's worker executor, and kind 1 passes the stored time and message
 * to onMessage.
 */
package app.service;

import app.events.TimedMessageListener;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final ServiceSession owner;
    public final String message;
    public final long time;

    public RetryRunnable(ServiceSession owner, long time, String message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceSession session = this.owner;
                // Re-post on the session's worker as the delivering variant.
                session.executors.worker.execute(new RetryRunnable(session, this.time, this.message, 1));
                return;
            default:
                SettingsTask task = this.owner.settingsTask;
                ToggleableView toggleableView = task.view;
                // Delivery is skipped only when the view exists and its disabled flag is set; a
                // null view counts as enabled.
                if (toggleableView == null || !toggleableView.disabled.get()) {
                    ((TimedMessageListener) task.listeners.listener).onMessage(this.time, this.message);
                    return;
                }
                return;
        }
    }
}
