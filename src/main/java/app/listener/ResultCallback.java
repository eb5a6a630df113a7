package app.listener;

/**
 * Progress and end of a waiting step: onUpdate for each intermediate state, onResult once at the
 * end (whether it succeeded or not).
 */
public interface ResultCallback {
    void onResult(Object result);

    /**
     * Runs once per intermediate state, always before the single onResult.
     */
    void onUpdate(Object state);
}
