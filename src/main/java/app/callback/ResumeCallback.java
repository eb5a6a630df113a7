package app.callback;

/** Called when the page that holds the callback comes back to the foreground. */
public interface ResumeCallback {
    /**
     * Takes no arguments, so any page state must be reached through the callback's own fields.
     */
    void onResume();
}
