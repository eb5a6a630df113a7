// Stand-in for a Google UMP consent SDK internal (R8-renamed): resolves a group of providers.
package util;

import consent.Initializer;
import consent.ValueSource;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSet implements ValueSource {
    public final Object[] providers;
    public final int kind;

    public ProviderSet(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int kind) {
        this.providers = new Object[]{p1, p2, p3, p4, p5, p6};
        this.kind = kind;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>();
        for (Object provider : providers) {
            values.add(provider instanceof ValueSource ? ((ValueSource) provider).get() : provider);
        }
        return values;
    }
}
