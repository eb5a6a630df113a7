package core;

/**
 * Source of a request's result: it is handed the completer and returns a label for debugging.
 */
public interface CameraSource {
    /**
     * Until result is completed, its future stays pending.
     */
    Object setCompleteListener(RequestResult result);
}
