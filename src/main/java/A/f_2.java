package A;

/**
 * Visits the options of a config one by one; returning false stops the visit.
 */
public interface f_2 {
    /**
     * k0_2.E stops at the first false, and options come in insertion order.
     */
    boolean a(D.c_2 option);
}
