// Stand-in for a Firebase datatransport internal (R8-renamed): EncodingException.
package encoder;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
