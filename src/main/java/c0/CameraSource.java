package c0;

/**
 * Receives the result of a camera request once; returns a description of the chain.
 */
public interface CameraSource {
    Object chain(RequestResult result);
}
