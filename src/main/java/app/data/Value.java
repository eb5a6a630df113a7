package app.data;

/**
 * One value handed over to a ValueListener.
 */
public class Value {
}
