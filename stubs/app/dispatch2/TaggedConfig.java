// Stand-in for a CameraX internal (R8-renamed): a use case config built from an options snapshot.
package app.dispatch2;

import options.OptionsSnapshot;

public final class TaggedConfig {
    public final int kind;
    public final OptionsSnapshot config;

    public TaggedConfig(int kind, OptionsSnapshot config) {
        this.kind = kind;
        this.config = config;
    }
}
