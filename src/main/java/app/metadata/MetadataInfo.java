package app.metadata;

/**
 * Part of what a StreamSource supplies with its stream.
 */
public interface MetadataInfo {
}
