package D;

/**
 * Options of an image input: h is its dynamic range.
 */
public interface V_2 {
    /**
     * The value must be a B.z; B.z.c marks an unspecified range.
     */
    c_2 h = c_2.a("camerax.core.imageInput.inputDynamicRange", B.z.class);
}
