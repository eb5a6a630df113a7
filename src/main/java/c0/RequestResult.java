package c0;

/**
 * The outcome of a camera request.
 */
public class RequestResult {
}
