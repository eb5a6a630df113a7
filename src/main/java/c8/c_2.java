package c8;

/** Relocated kotlinx Flow: y collects every value into the collector. */
public interface c_2 {
    Object y(d_2 collector, I7.c_2 continuation);
}
