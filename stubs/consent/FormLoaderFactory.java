// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the factory of form loaders; options appear once a consent info update delivered them.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoaderFactory {
    public final AtomicReference<FormOptions> optionsRef = new AtomicReference<>();
    public final Initializer builderProvider;

    public FormLoaderFactory(Initializer builderProvider) {
        this.builderProvider = builderProvider;
    }
}
