package A;

/**
 * Visits the keys of a capability set one by one; returning false stops the visit.
 */
public interface MultiCallback {
    /**
     * Return true to keep visiting. ActionRegistry never calls the visitor at all.
     */
    boolean visit(D.Key key);
}
