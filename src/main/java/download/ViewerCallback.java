package download;

/** Receives the viewer page address for a document, or the error that prevented it. */
public interface ViewerCallback {
    void onResult(String url);

    /**
     * The error is untyped; receivers must check its class.
     */
    void onError(Object error);
}
