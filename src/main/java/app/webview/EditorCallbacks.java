package app.webview;

import android.content.Intent;

/**
 * Events that the editor page and its host screen pass to the in-app editor view.
 */
public interface EditorCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * visible is true when the soft keyboard has appeared, false when it has gone.
     */
    void onInputVisibilityChanged(boolean visible);

    void onUserLeave();

    boolean isSaving();
}
