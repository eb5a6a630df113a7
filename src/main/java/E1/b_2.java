package E1;

/**
 * Background work configuration; defaultProcessName, when set, names the process that runs work.
 */
public final class b_2 {
    /**
     * Null until a caller sets it; this class never assigns it.
     */
    public String defaultProcessName;
}
