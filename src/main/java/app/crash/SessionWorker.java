package app.crash;

/**
 * Does the background work of a crash-report session.
 */
public interface SessionWorker {
}
