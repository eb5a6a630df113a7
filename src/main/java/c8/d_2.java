package c8;

/** Relocated kotlinx FlowCollector: a receives one emitted value. */
public interface d_2 {
    /**
     * Called once per emitted value, in the order the flow emits them.
     */
    Object a(Object value, I7.c_2 continuation);
}
