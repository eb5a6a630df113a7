package provider;

public interface ValueProvider {
    /**
     * Returns the provided value; the interface places no rule on null.
     */
    Object get();
}
