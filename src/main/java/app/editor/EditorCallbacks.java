package app.editor;

import android.content.Intent;

/**
 * Events that the remote editor page and its host screen pass to the editor view.
 */
public interface EditorCallbacks {
    void handleBack();

    void onUserLeave();

    /**
     * shown is true once the hidden height exceeds the checker's threshold.
     */
    void onKeyboardChanged(boolean shown);

    boolean isDirty();

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
