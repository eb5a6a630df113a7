package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.editor2.DocEditorView;
import app.editor2.DownloadHandler;

/**
 * File picking and downloads of the remote editor page: the page's file input opens the system
 * picker with request code 101 (answered by the editor view's handleActivityResult), and a download
 * started by the page is shared as a PDF or as pictures.
 */
public final class FileChooserHandler extends WebChromeClient {
    public final Object editor;
    public Object filePathCallback;

    public FileChooserHandler(DocEditorView editor) {
        this.editor = editor;
        editor.setWebChromeClient(this);
        editor.setDownloadListener(new DownloadHandler(this));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        Activity activity = ((DocEditorView) this.editor).activity;
        // Without an activity no picker can open; false tells the WebView the request was not
        // taken.
        if (activity == null) {
            return false;
        }
        ValueCallback previous = (ValueCallback) this.filePathCallback;
        // A still-pending request gets null first, so every page callback receives exactly one
        // answer.
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        this.filePathCallback = callback;
        Intent intent = fileChooserParams.createIntent();
        // Several files may be picked only when the page's input asks for multiple.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        try {
            activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            // When no picker can start, the callback is dropped and false tells the WebView no
            // chooser opened.
            this.filePathCallback = null;
            return false;
        }
        return true;
    }
}
