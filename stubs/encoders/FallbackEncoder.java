// Stand-in for a Firebase datatransport internal (R8-renamed): the encoder used for types without their own.
package encoders;

import encoder.EncodingException;

public final class FallbackEncoder {
    public void encode(Object value) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
