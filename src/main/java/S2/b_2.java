package S2;

/** Relocated javax.inject Provider. */
public interface b_2 {
    /**
     * Gives the provided instance.
     */
    Object get();
}
