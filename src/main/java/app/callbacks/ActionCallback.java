package app.callbacks;

/** The answer to a confirm/cancel question. */
public interface ActionCallback {

    void onCancel();

    /**
     * Confirming needs no work from callbacks that only react to a cancel; the storage permission
     * question confirms by opening the all-files-access settings.
     */
    default void onConfirm() {
        openAllFilesAccessSettings();
    }

    /**
     * Does nothing unless overridden, so a plain confirm has no effect.
     */
    default void openAllFilesAccessSettings() {
    }
}
