// Stand-in for a CameraX internal (R8-renamed): ReadableConfig.
package values;

import options.OptionSource;

public interface ValueProvider {
    OptionSource getConfig();
}
