package app.core;

/**
 * Produces an untyped value on request, so callers must cast.
 */
public interface ValueSupplier {
    Object get();
}
