// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: a provider derived from another; kind 1 gives the application context of a context.
package consent;

import android.content.Context;

public final class ScopedProvider implements ValueSource {
    public final ValueSource source;
    public final int kind;

    public ScopedProvider(ValueSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object value = source.get();
        if (kind == 1 && value instanceof Context) {
            Context app = ((Context) value).getApplicationContext();
            return app != null ? app : value;
        }
        return value;
    }
}
