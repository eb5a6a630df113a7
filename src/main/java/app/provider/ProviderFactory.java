package app.provider;

/**
 * Makes the value it stands for; getLabel names it, or null.
 */
public interface ProviderFactory {
    /**
     * Each call is expected to make a new value, not return a shared one.
     */
    Object get();

    String getLabel();
}
