package options;

/**
 * Options a touch handler is created with.
 */
public class ViewOptions {
}
