package app.config;

/**
 * Part of what a StreamSource supplies with its stream.
 */
public interface ConfigData {
}
