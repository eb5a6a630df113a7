// Stands in for the sessions library's stored session: the session details, the time the app went
// to the background and the per-process data.
package app.sessions;

public final class SessionState {
    public final Object details;
    public final Object backgroundTime;
    public final Object processData;

    public SessionState(Object details, Object backgroundTime, Object processData) {
        this.details = details;
        this.backgroundTime = backgroundTime;
        this.processData = processData;
    }
}
