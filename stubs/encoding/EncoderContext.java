// Stand-in for a Firebase datatransport internal (R8-renamed): ProtobufDataEncoderContext: the output and the registered encoders.
package encoding;

import encoders.FallbackEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class EncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallback;

    public EncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, FallbackEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    public EncoderContext writeBytes(byte[] bytes) throws IOException {
        output.write(bytes);
        return this;
    }
}
