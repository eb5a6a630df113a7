package b2;

import c6.ActionCallback;

/** Dialog answer by kind; 22: closing the editor's download progress closes the editor. */
public final class c_2 implements ActionCallback {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel() {
        // The cast fails unless target is a TaggedTaskHolder whose first element is a
        // DocEditorView.
        app.callbacks.TaggedTaskHolder holder = (app.callbacks.TaggedTaskHolder) this.target;
        ((app.editor2.DocEditorView) holder.first).closeEditor();
    }
}
