package pdf.cos;

/**
 * A COS container whose entries can be iterated and replaced in place.
 */
public interface ToggleableView {
    /** True for the null object. */
    boolean isNull();
}
