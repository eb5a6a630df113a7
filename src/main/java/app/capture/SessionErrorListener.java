package app.capture;

/**
 * The listener receives the whole setup, not the single surface that failed.
 */
public interface SessionErrorListener {
    /** error 1: a surface of the setup was closed. */
    void onError(SessionSetup setup, int error);
}
