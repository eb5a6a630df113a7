package S4;

/**
 * Source of the current time for settings.
 */
public interface z {
}
