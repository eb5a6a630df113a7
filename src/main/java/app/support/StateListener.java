package app.support;

/**
 * Told a new state, as an int code.
 */
public interface StateListener {
    /**
     * The code is passed on as given; no range is checked here.
     */
    void onState(int state);
}
