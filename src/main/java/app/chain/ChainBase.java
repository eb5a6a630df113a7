package app.chain;

/**
 * Base of a component that belongs to an owner service; owner is that service.
 */
public abstract class ChainBase {
    /**
     * Set once in the constructor and never replaced.
     */
    public final Object owner;

    public ChainBase(Object owner) {
        this.owner = owner;
    }
}
