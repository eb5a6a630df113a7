package app.download;

import app.editor.DocEditorView;
import logging.AppLog;

/**
 * Kind 4: end of the editor's save download; the editor stops saving and, when asked, closes once
 * the file is saved.
 */
public final class DownloadCallback implements app.result.DownloadCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DownloadCallback(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object result) {
        // There is one path only: every kind is treated as the editor's save.
        switch (this.kind) {
            default:
                DocEditorView editor = (DocEditorView) this.target;
                // saving is reset on both outcomes, before the editor hears of the result.
                editor.saving = false;
                editor.onSaveFinished(this.flag);
        }
    }

    @Override
    public final void onFailure(Object error) {
        switch (this.kind) {
            default:
                ((DocEditorView) this.target).saving = false;
                // Nothing here closes the editor on failure. The error is only logged.
                AppLog.log(null, "save failed: " + error);
        }
    }
}
