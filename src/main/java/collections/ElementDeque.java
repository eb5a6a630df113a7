package collections;

/** Double-ended queue of pooled elements. */
public class ElementDeque extends java.util.ArrayDeque<Object> {
}
