// Stand-in for a Firebase datatransport internal (R8-renamed): an encoder of one type.
package encoder;

import encoding.EncoderContext;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
