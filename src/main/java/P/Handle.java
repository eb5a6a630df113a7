package P;

/**
 * Told once WebView start-up has finished, with the start-up result.
 */
public interface Handle {
    /**
     * Called with the start-up result.
     */
    void onSuccess(Object result);
}
