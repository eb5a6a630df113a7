package app.editor;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.main.FileChooserHandler;

/**
 * Chrome client of the editor pages; kind 0 serves the document editor view, 1 the plain editor
 * web view. Page console output goes to the log.
 */
public final class EditorChromeClient extends WebChromeClient {
    public final int kind;
    public final FileChooserHandler owner;

    public EditorChromeClient(int kind, FileChooserHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        // Any kind other than 0 logs under the plain editor tag.
        String tag = kind == 0 ? "DocEditorView" : "EditorWebView";
        Log.d(tag, message.message() + " @" + message.sourceId() + ":" + message.lineNumber());
        // Returning true marks the message handled, so WebView does not log it again.
        return true;
    }
}
