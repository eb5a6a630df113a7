package I0;

/** A snapshot of stored preferences that an update function receives. */
public interface c_2 {
}
