package task;

/**
 * Follows a running task: its progress, then the text it produced.
 */
public interface ProgressListener {
    void onProgress(float progress);

    void onText(String text);
}
