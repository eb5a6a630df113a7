package app.provider;

/**
 * A fresh value made by a ProviderFactory.
 */
public class ProvidedValue {
}
