// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the engagement timer of a session.
package core;

public final class SessionTimer {
    public final Object timeoutTask;
    public long lastUpdate;
    public long engagedMillis;

    public SessionTimer(TimeoutTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    /** Adds the time since the last update to the engaged time; reset starts a new count. */
    public boolean update(long elapsedRealtime, boolean force, boolean reset) {
        long delta = lastUpdate > 0L ? elapsedRealtime - lastUpdate : 0L;
        if (delta > 0L) {
            engagedMillis += delta;
        }
        lastUpdate = elapsedRealtime;
        if (reset) {
            engagedMillis = 0L;
        }
        return force || delta >= 1000L;
    }
}
