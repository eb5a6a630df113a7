package D;

import java.util.Set;

/**
 * A set of camera options: A lists them, L and S read one (S with a default), J reads it at one
 * priority, j gives its priority, c all priorities it is held at, V tells whether it is held and E
 * visits the options.
 */
public interface L_2 {
    Set A();

    /**
     * L throws for an absent option; use S, or check V first.
     */
    Object L(c_2 key);

    Object S(c_2 key, Object defaultValue);

    Object J(c_2 key, K_2 priority);

    K_2 j(c_2 key);

    Set c(c_2 key);

    boolean V(c_2 key);

    void E(A.f_2 visitor);
}
