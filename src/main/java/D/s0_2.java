package D;

/**
 * Something backed by a set of options; s returns it.
 */
public interface s0_2 {
    /**
     * May return the object itself, as G_2.Config does.
     */
    L_2 s();
}
