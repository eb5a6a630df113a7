package chainbase;

/**
 * Base of a chained builder; self returns the concrete builder so chained calls keep its type.
 * size is the number of links the chain was created for.
 */
public abstract class ChainBase {
    public final int size;

    public ChainBase(int size) {
        this.size = size;
    }

    /**
     * Must return this object typed as the concrete builder, not a copy.
     */
    public abstract ChainBase self();
}
