package y0;

/** Relocated androidx.core.util.Consumer. */
public interface a_2 extends androidx.core.util.Consumer<Object> {
}
