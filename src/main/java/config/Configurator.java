package config;

/**
 * Registers the encoders of a set of types.
 */
public interface Configurator {
}
