package j1;

/**
 * Told that the installed profile is compressed.
 */
public interface c_2 {
    void r();
}
