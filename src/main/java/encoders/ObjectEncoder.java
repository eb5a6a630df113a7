package encoders;

import java.io.IOException;

/**
 * Writes a value as one single value (a ValueContext) under the current field.
 */
public interface ObjectEncoder {
    /**
     * The context is untyped; the encoder casts it to the context it expects.
     */
    void encode(Object value, Object context) throws IOException;
}
