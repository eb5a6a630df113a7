package s6;

/**
 * A function from one value to another.
 */
public interface l_2 {
    /**
     * Maps one value to another; the interface places no rule on null.
     */
    Object apply_2(Object value);
}
