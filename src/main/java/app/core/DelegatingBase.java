/*
 * Abstract ChainBase that keeps the NetworkCallback it wraps and passes that callback's owner to
 * the ChainBase constructor.
 */
package app.core;

import app.chain.ChainBase;

public abstract class DelegatingBase extends ChainBase {

    public final NetworkCallback wrapped;

    public DelegatingBase(NetworkCallback wrapped) {
        super(wrapped.owner);
        this.wrapped = wrapped;
    }
}
