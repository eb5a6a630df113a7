// Stand-in for a Google UMP consent SDK internal (R8-renamed): a provider built from a scoped
// provider and a provider set; kind 23 yields the set's values.
package model;

import consent.Initializer;
import consent.ValueSource;

public final class LoginResponseCallback implements ValueSource {
    public final int kind;
    public final Initializer scopedProvider;
    public final ValueSource providerSet;

    public LoginResponseCallback(int kind, Initializer scopedProvider, ValueSource providerSet) {
        this.kind = kind;
        this.scopedProvider = scopedProvider;
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        return providerSet.get();
    }
}
