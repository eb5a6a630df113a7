package remote;

import consentform.LoadError;

/**
 * Told when a consent form could not be loaded.
 */
public interface ActionCallback {
    /**
     * Called with the reason the consent form failed to load.
     */
    void onFormLoadFailure(LoadError error);
}
