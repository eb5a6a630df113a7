/*
 * Runnable that acts on a DocEditorView according to kind. Kind 0 tears down the view and its
 * saved session, and any other kind only stops the current page load.
 */
package app.editor;

import prefs.PrefsHelper;
import logging.AppLog;
import app.webview.ActiveChecker;
import webeditor.EditorListener;
import app.dispatch.RefreshTask;
import com.velritec.pdf.ui.activity.EditActivity;

public final class CloseTask implements Runnable {
    public final int kind;
    public final DocEditorView owner;

    public CloseTask(DocEditorView view, int i) {
        this.kind = i;
        owner = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DocEditorView view = owner;
        switch (i) {
            case 0:
                EditorListener editorListener = view.listener;
                if (editorListener != null) {
                    EditActivity activity = (EditActivity) editorListener;
                    // The listener is used here before it is cleared below. The cast assumes any
                    // listener set on the view is an EditActivity.
                    AppLog.runOnActivity(activity, new RefreshTask(10, activity));
                }
                AppLog.log(null, "clearSession");
                PrefsHelper.remove("DocEditorView_SESSION");
                ActiveChecker activeChecker = view.activeChecker;
                if (activeChecker != null) {
                    activeChecker.stop();
                }
                view.activeChecker = null;
                view.activity = null;
                view.listener = null;
                view.filePath = null;
                view.uploadHandler.valueCallback = null;
                // Destroy runs only after every reference has been dropped, so the dead view holds
                // no activity, listener, checker or pending chooser callback.
                view.destroy();
                return;
            default:
                // Every kind other than 0 leaves all view state untouched.
                view.stopLoading();
                return;
        }
    }
}
