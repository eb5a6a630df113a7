package app.core;

/**
 * A flag whose value is read on demand.
 */
public interface PrivacyConfirmDialog {
    /**
     * Resolved at each call, not when the object is made.
     */
    Object resolveFlag();
}
