// Stand-in for a CameraX internal (R8-renamed): OptionsBundle: an unchangeable copy of options.
package options;

import D.Key;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsSnapshot implements OptionSource {
    public final Map<Key, Object> values;

    private OptionsSnapshot(Map<Key, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static OptionsSnapshot copyOf(MutableOptions options) {
        return new OptionsSnapshot(new LinkedHashMap<>(options.values));
    }

    @Override
    public void register(app.dispatch.MultiCallback callback) {
        throw new UnsupportedOperationException("An options snapshot does not change");
    }
}
