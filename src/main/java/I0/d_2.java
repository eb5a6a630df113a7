package I0;

/** Turns a preferences snapshot into the value that is kept. */
public interface d_2 {
    /**
     * value is the current snapshot; the returned object becomes the new kept value.
     */
    Object c(c_2 value);
}
