package providers;

public interface ValueSupplier {
    /**
     * Returns the supplied value; the interface places no rule on null.
     */
    Object supply();
}
