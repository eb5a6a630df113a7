package N2;

import java.io.Serializable;

/**
 * Told the result of a profile installation, with its diagnostics.
 */
public interface d_2 {
    /**
     * diagnostics may be any Serializable value.
     */
    void c(int resultCode, Serializable diagnostics);
}
