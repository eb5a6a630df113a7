// Stand-in for a Google UMP consent SDK internal (R8-renamed): the provider of a form loader.
package mediation;

import consent.FormLoader;
import consent.FormOptions;
import consent.Initializer;
import consent.ValueSource;

public final class FormFactory implements ValueSource {
    public final Object contextHolder;
    public final Initializer optionsProvider;
    public final Initializer scopedProvider;
    public final Initializer sharedProvider;
    public final ValueSource optionsHolder;
    public final Object responseCallback;

    public FormFactory(Object contextHolder, Initializer optionsProvider, Initializer scopedProvider, Initializer sharedProvider, ValueSource optionsHolder, Object responseCallback) {
        this.contextHolder = contextHolder;
        this.optionsProvider = optionsProvider;
        this.scopedProvider = scopedProvider;
        this.sharedProvider = sharedProvider;
        this.optionsHolder = optionsHolder;
        this.responseCallback = responseCallback;
    }

    @Override
    public Object get() {
        return new FormLoader((FormOptions) optionsHolder.get());
    }
}
