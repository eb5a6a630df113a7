package app.handlers;

import app.action.ActionCallback;
import app.callbacks.TaggedTaskHolder;
import app.editor2.DocEditorView;
import app.editor2.ReloadTask;

/**
 * Answer of the remote editor's prompts. Kind 24 is the "page was left too long" prompt: confirming
 * reloads the page, cancelling closes the editor. target is the editor's presenter, whose first
 * value is the editor view.
 */
public final class ResultCallback implements ActionCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        // Every kind is handled like 24, so an unknown kind also reloads.
        switch (this.kind) {
            case 24:
            default:
                // target must be a TaggedTaskHolder whose first is a DocEditorView, or the casts
                // throw.
                DocEditorView view = (DocEditorView) ((TaggedTaskHolder) this.target).first;
                // Posted to the view, so the reload runs on the view's thread after this returns.
                view.post(new ReloadTask(this, 0));
        }
    }

    @Override
    public final void onCancel() {
        // Every kind is handled like 24, so cancelling always closes the editor.
        switch (this.kind) {
            case 24:
            default:
                ((DocEditorView) ((TaggedTaskHolder) this.target).first).closeEditor();
        }
    }
}
