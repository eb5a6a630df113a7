package app.loading;

import c6.ActionCallback;

import app.callbacks.TaggedTaskHolder;
import app.editor2.DocEditorView;

/**
 * Answer of a progress dialog. Kind 22 is the remote editor's loading dialog: giving up on it
 * closes the editor. target is the editor's presenter, whose first value is the editor view.
 */
public final class LoadingCallback implements ActionCallback {
    public final int kind;
    public final Object target;

    public LoadingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // Every kind, 22 or not, closes the editor; target must be a TaggedTaskHolder whose first
        // value is a DocEditorView.
        switch (this.kind) {
            case 22:
            default:
                ((DocEditorView) ((TaggedTaskHolder) this.target).first).closeEditor();
        }
    }
}
