package encoders;

import java.io.IOException;

/**
 * Sink of encoded values; each add returns a context, so calls can be chained.
 */
public interface ValueContext {
    ValueContext add(String value) throws IOException;

    ValueContext add(boolean value) throws IOException;
}
