package encoders;

/** A value that cannot be encoded, or an encoder used wrongly. */
public class EncoderException extends RuntimeException {

    /**
     * Unchecked, so it passes through encode methods that declare only IOException.
     */
    public EncoderException(String message) {
        super(message);
    }
}
