package a4;

public interface Future2 {
    /**
     * Only failure is reported here, with its exception.
     */
    void onFailure(Exception exception);
}
