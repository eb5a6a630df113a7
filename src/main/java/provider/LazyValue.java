package provider;

/** A value made on first use. */
public interface LazyValue {
    /**
     * Each call returns the value; the first call may build it.
     */
    Object get();
}
