// Stand-in for a CameraX internal (R8-renamed), kept small: CaptureConfig with its option bundle.
package app.imaging;

import java.util.HashMap;

public final class CaptureConfig {
    public static final String OPTION_ROTATION = "camerax.core.captureConfig.rotation";
    public static final String OPTION_JPEG_QUALITY = "camerax.core.captureConfig.jpegQuality";

    public final Options config = new Options();

    public static final class Options {
        private final HashMap<Object, Object> values = new HashMap<>();

        public void insertOption(Object key, Object value) {
            values.put(key, value);
        }

        /** Throws IllegalArgumentException for an option that was never set. */
        public Object retrieveOption(Object key) {
            if (!values.containsKey(key)) {
                throw new IllegalArgumentException("Option does not exist: " + key);
            }
            return values.get(key);
        }
    }
}
