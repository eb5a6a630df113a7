package T5;

import model.ConfigData;

/**
 * Receives the app config from the backend, or why loading it failed.
 */
public interface EditorHelper {
    /**
     * Called with the loaded config.
     */
    void applyConfig(ConfigData config);

    /**
     * Called with why loading failed.
     */
    void reportError(String error);
}
