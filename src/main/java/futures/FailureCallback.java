package futures;

public interface FailureCallback {
    /**
     * Called with the cause when the awaited work fails.
     */
    void onFailure(Throwable t);
}
