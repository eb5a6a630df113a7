/*
 * Turns asynchronous results into close decisions for a DocEditorView, by kind. Kind 0 takes the
 * string from the page's close-popup script, and only a null result leads to closing. Other kinds
 * take an Integer state: 1 closes, while 2 and any other value do nothing. Failures are ignored
 * for every kind.
 */
package app.editor;

import app.result.ResultCallback;

public final class EditorCallback implements ResultCallback {
    public final int kind;
    public final DocEditorView owner;

    public EditorCallback(DocEditorView view, int i) {
        this.kind = i;
        owner = view;
    }

    @Override // app.result.ResultCallback
    public final void onFailure(Object obj) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override // app.result.ResultCallback
    public final void onResult(Object obj) {
        DocEditorView view = owner;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                if (str != null) {
                    return;
                }
                // When the page's editor is marked open, closing is delegated to page script
                // instead of running the native teardown directly.
                if (!view.editorOpen) {
                    view.closeEditor();
                } else {
                    view.jsBridge.runScript("js_closeEditor()");
                }
                return;
            }
            default: {
                Integer state = (Integer) obj;
                if (state.intValue() == 2) {
                    return;
                }
                if (state.intValue() == 1) {
                    view.closeEditor();
                }
                return;
            }
        }
    }
}
