/*
 * Final ChainWrapperBase that only forwards the given ChainBase upward.
 */
package app.chain;

import chainwrapper.ChainWrapperBase;

import chainbase.ChainBase;

public final class ChainWrapper extends ChainWrapperBase {
    public ChainWrapper(ChainBase base) {
        super(base);
    }
}
