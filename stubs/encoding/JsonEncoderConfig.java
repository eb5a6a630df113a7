// Stand-in for a Firebase datatransport internal (R8-renamed): JsonDataEncoderBuilder's settings.
package encoding;

import encoders.FallbackEncoder;

import java.util.HashMap;

public final class JsonEncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallback = new FallbackEncoder();
    public boolean ignoreNulls;
}
