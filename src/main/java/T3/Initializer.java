package T3;

public interface Initializer {
    /**
     * Returns the initialized component.
     */
    Object initialize();
}
