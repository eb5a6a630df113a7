/*
 * Defers one action on the editor bridge to a later run, chosen by kind: kind 0 evaluates the
 * script in the editor WebView and ignores its result, and any other kind opens the string as a
 * URL from the editor's activity.
 */
package app.editor;

import app.callbacks.EditorHelper;

public final class JsTaskRunnable implements Runnable {
    public final int kind;
    public final EditorJsBridge bridge;
    public final String script;

    public JsTaskRunnable(EditorJsBridge bridge, String str, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.script = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.bridge.editor.evaluateJavascript(this.script, null);
                return;
            default:
                EditorJsBridge editorJsBridge = this.bridge;
                EditorHelper.getInstance().openUrl(editorJsBridge.editor.activity, this.script, 0);
                return;
        }
    }
}
