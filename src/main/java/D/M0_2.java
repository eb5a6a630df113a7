package D;

/**
 * Turns a use case's config into the session settings it needs.
 */
public interface M0_2 {
}
