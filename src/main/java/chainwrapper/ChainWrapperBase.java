package chainwrapper;

import chainbase.ChainBase;

/**
 * Wraps a chain; base is the wrapped chain itself.
 */
public abstract class ChainWrapperBase {
    public final ChainBase base;

    public ChainWrapperBase(ChainBase base) {
        // Stores what self returns, so base has the concrete builder type.
        this.base = base.self();
    }
}
