/*
 * Concrete ChainBase whose self() returns this same instance.
 */
package app.chain;

import chainbase.ChainBase;

public final class ChainSelf extends ChainBase {
    public ChainSelf(int size) {
        super(size);
    }

    @Override
    public final ChainBase self() {
        return this;
    }
}
