package app.crash;

/**
 * Owner of a crash-report session, named by its key.
 */
public interface SessionOwner {
}
