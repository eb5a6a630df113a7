package encoders;

import java.io.IOException;

/**
 * Writes a value as its string form; Booleans are written as booleans.
 */
public class ObjectEncoderImpl implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) throws IOException {
        ValueContext valueContext = (ValueContext) context;
        // Booleans keep their type; anything else, null included, goes through String.valueOf, so
        // null is written as "null".
        if (value instanceof Boolean) {
            valueContext.add(((Boolean) value).booleanValue());
        } else {
            valueContext.add(String.valueOf(value));
        }
    }
}
