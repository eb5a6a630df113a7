package A0;

/**
 * A registered listener, by index.
 */
public interface ListenerHandle {
}
