package app.handlers;

/** Receives the answer of a server task: its result text, or null when the task failed. */
public interface ServerTaskCallback {
    /**
     * result is never empty: sendRequest turns an empty answer into null.
     */
    void onResult(String result);
}
