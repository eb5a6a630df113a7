package T3;

/**
 * Makes a component when first asked for it.
 */
public interface ProviderFactory extends Initializer {
}
