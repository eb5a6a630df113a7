package app.screens;

import android.app.Dialog;

/**
 * The cloud permission dialog currently shown, if any.
 */
public final class CloudDialogs {
    /**
     * A static reference keeps the dialog and its activity reachable until it is replaced or set
     * to null.
     */
    public static Dialog activeDialog;

    private CloudDialogs() {
    }
}
