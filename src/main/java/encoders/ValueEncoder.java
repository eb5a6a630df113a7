package encoders;

import java.io.IOException;

/**
 * Writes a value as a nested message through the given context.
 */
public interface ValueEncoder {
    /**
     * context is typed Object, so its real type is checked only at run time.
     */
    void encode(Object value, Object context) throws IOException;
}
