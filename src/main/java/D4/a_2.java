package D4;

/** Relocated Deferred.DeferredHandler: e receives the provider once it is available. */
public interface a_2 {
    /**
     * Receives the provider as a C1.c_2 and returns nothing.
     */
    void e(C1.c_2 provider);
}
