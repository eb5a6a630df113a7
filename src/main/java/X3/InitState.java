package X3;

/**
 * Whether a one-time setup has run.
 */
public enum InitState {
    UNINITIALIZED,
    INITIALIZED
}
