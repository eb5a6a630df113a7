package save;

import app.editor.DocEditorView;

/**
 * Runs on the editor's activity for a bridge message; kind 3 saves the document from the page's
 * save URL and keeps the editor open.
 */
public final class SaveTask implements Runnable {
    public final int kind;
    public final DocEditorView editor;
    public final String url;

    public SaveTask(int kind, DocEditorView editor, String url) {
        this.kind = kind;
        this.editor = editor;
        this.url = url;
    }

    @Override
    public final void run() {
        // Every kind runs the save; url goes to saveContent unchanged.
        switch (this.kind) {
            case 3:
            default:
                this.editor.saveContent(this.url, false);
        }
    }
}
