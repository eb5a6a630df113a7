package app.actions;

import app.action.ActionCallback;
import app.callbacks.TaggedTaskHolder;
import app.editor2.DocEditorView;

/**
 * Answer of the remote editor's prompts. Kind 26 is the "leave the changed document?" prompt:
 * confirming lets the page save and close the editor, cancelling closes it without saving. target
 * is the editor's presenter, whose first value is the editor view.
 */
public final class AdManager implements ActionCallback {
    public final int kind;
    public final Object target;

    public AdManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        // Every kind behaves as 26: target must be a TaggedTaskHolder whose first value is a
        // DocEditorView.
        switch (this.kind) {
            case 26:
            default:
                DocEditorView view = (DocEditorView) ((TaggedTaskHolder) this.target).first;
                // Closing goes through the page script, so the page can save before the editor
                // closes.
                view.jsBridge.execJs("js_closeEditor()");
        }
    }

    @Override
    public final void onCancel() {
        // Closes the view directly without asking the page, so nothing is saved.
        switch (this.kind) {
            case 26:
            default:
                ((DocEditorView) ((TaggedTaskHolder) this.target).first).closeEditor();
        }
    }
}
