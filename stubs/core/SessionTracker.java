// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the foreground/background session tracker.
package core;

public final class SessionTracker extends HubComponent {
    public boolean backgrounded;
    public final SessionTimer timer;

    public SessionTracker(Object host) {
        super(host);
        timer = new SessionTimer(new TimeoutTask(() -> backgrounded = true));
    }

    /** A new session: the engaged time counts from zero and the app counts as in front. */
    public void reset() {
        backgrounded = false;
        timer.update(android.os.SystemClock.elapsedRealtime(), false, true);
    }
}
